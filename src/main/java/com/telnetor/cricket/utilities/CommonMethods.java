/*
 * Static helpers shared by screens: connectivity checks that return false instead of throwing, one
 * tracked loading dialog, a label for the match status held in HUDScreenActivity.breakreason, and
 * a styled snackbar. The loading dialog lives in a single static field, so each show call first
 * hides whatever that field holds, and hideProgressDialog closes it.
 */
package com.telnetor.cricket.utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.HUDScreenActivity;

public class CommonMethods {

    /**
     * Only one dialog is tracked: a second show call hides the one already shown first.
     */
    private static ProgressDialog pgDialog = null;

    /**
     * Returns true as soon as one source answers yes, checked in order: the location network
     * provider, any active network, then Wi-Fi. Any exception, including one from a null
     * locationManager, gives false.
     */
    public static boolean checkForNetworkProvider(LocationManager locationManager, Context context) {
        try {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || CommonMethods.isNetworkAvailable(context)
                    || CommonMethods.isWifiConnected(context)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Each step is inside the try, so a failure such as an invalid context is swallowed and no
     * dialog appears.
     */
    public static void showProgressDialog(Context context) {
        try {
            hideProgressDialog();
            pgDialog = new ProgressDialog(context);
            pgDialog.setIndeterminate(true);
            // The dialog can't be closed by the user, so every show must be paired with
            // hideProgressDialog.
            pgDialog.setCancelable(false);
            pgDialog.show();
            // Set after show(), because the progress dialog builds its own layout when it is first
            // shown and would replace a view set earlier.
            pgDialog.setContentView(R.layout.dialoug_loading);
        } catch (Exception e) {
        }
    }

    /**
     * The field keeps its reference after dismissal, and the isShowing check makes repeated calls
     * harmless.
     */
    public static void hideProgressDialog() {
        try {
            if (pgDialog != null && pgDialog.isShowing()) {
                pgDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * True whenever the system reports an active network; that network's connected state isn't
     * checked here.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean status = false;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = conMgr != null ? conMgr.getActiveNetworkInfo() : null;
            status = activeNetInfo != null;
        } catch (Exception e) { }
        return status;
    }

    /**
     * Unlike isNetworkAvailable, this also requires the Wi-Fi entry to report connected.
     */
    public static boolean isWifiConnected(Context context) {
        boolean status = false;
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager != null ? connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
            status = mWifi != null && mWifi.isConnected();
        } catch (Exception e) { }
        return status;
    }



    /**
     * The view is made visible first, and each branch either sets a label or hides it again. Null,
     * "NO" and any unlisted value hide it. Matching ignores case, so "Rain_Delay" shows "Status:
     * Rain Delay". A hidden view keeps its old text.
     */
    public static void handleBreakReason(TextView txtBreakReason) {
        txtBreakReason.setVisibility(View.VISIBLE);
        if (HUDScreenActivity.breakreason != null) {
            if (HUDScreenActivity.breakreason.equalsIgnoreCase("NO"))
                txtBreakReason.setVisibility(View.GONE);
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("drinks_break"))
                txtBreakReason.setText("Status: Drink Break");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("innings_break"))
                txtBreakReason.setText("Status: Innings Break");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("scheduled"))
                txtBreakReason.setText("Status: Scheduled");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("lunch_break"))
                txtBreakReason.setText("Status: Lunch Break");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("in_play"))
                txtBreakReason.setText("Status: Play");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("rain_delay"))
                txtBreakReason.setText("Status: Rain Delay");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("stumps"))
                txtBreakReason.setText("Status: Stumps");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("bad_light"))
                txtBreakReason.setText("Status: Bad Lights");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("crowd_trouble"))
                txtBreakReason.setText("Status: Crowd Trouble");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("bad_pitch_condition"))
                txtBreakReason.setText("Status: Bad Pitch");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("player_injured"))
                txtBreakReason.setText("Status: Player Injured");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("floodlight_failure"))
                txtBreakReason.setText("Status: Flood Light Failure");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("ball_change"))
                txtBreakReason.setText("Status: Ball Change");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("start_delayed"))
                txtBreakReason.setText("Status: Start Delay");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("abandoned"))
                txtBreakReason.setText("Status: Abandoned");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("result"))
                txtBreakReason.setText("Status: Completed");
            else if (HUDScreenActivity.breakreason.equalsIgnoreCase("canceled"))
                txtBreakReason.setText("Status: Canceled");
            else
                txtBreakReason.setVisibility(View.GONE);
        } else
            txtBreakReason.setVisibility(View.GONE);
    }

    /**
     * The context is used only to resolve the text colour through Utils.getColor.
     */
    public static void showSnackBar(Context activity, View view, String message) {
        Snackbar snackbar = Snackbar
                .make(view, message, Snackbar.LENGTH_LONG)
                .setAction("DISMISS", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        snackbar.setActionTextColor(Color.RED);
        View sbView = snackbar.getView();
        // snackbar_text is the Material library's id for the message view, which is recoloured to
        // myYellowLight.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Utils.getColor(activity, R.color.myYellowLight));
        snackbar.show();
    }

}
