package com.telnetor.cricket.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.telnetor.cricket.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by every screen: logging, alerts and toasts, the app's preferences,
 * fragment switching, network state, colours, dates and Facebook app events.
 */
public class Utils {

    private static final String TAG = "Cricket";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static void showLoger(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void showLogerClassName(String className) {
        Log.d(TAG, "Class: " + className);
    }

    public static void showAlert(Context context, String message) {
        new AlertDialogManager().showAlertDialog(context, null, message, true);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces whatever fragment the activity shows in its R.id.frame_container.
     */
    public static void switchToFragment(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonMethods.isNetworkAvailable(context);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public static String retrieveValuesFromSharedPreferences(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void storeValuesInSharedPreferences(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns -1 when nothing is stored under the key.
     */
    public static int retrieveIntValuesFromSharedPreferences(Context context, String key) {
        return preferences(context).getInt(key, -1);
    }

    public static void storeIntValuesInSharedPreferences(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static boolean retrieveBooleanPreferences(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void storeBooleanPreferences(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Turns Date.toString() text ("EEE MMM dd HH:mm:ss zzz yyyy") into "yyyy-MM-dd HH:mm:ss" in
     * the same zone; text that does not parse is returned as it is.
     */
    public static String parseDateToOther(String dateTime) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            SimpleDateFormat output = new SimpleDateFormat(DATE_TIME, Locale.US);
            output.setTimeZone(TimeZone.getDefault());
            return output.format(input.parse(dateTime));
        } catch (Exception e) {
            showLoger("parseDateToOther " + e.getMessage());
            return dateTime;
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as local time and gives the same instant in GMT.
     */
    public static String convertLocalToGMT(String localDateTime) {
        try {
            SimpleDateFormat local = new SimpleDateFormat(DATE_TIME, Locale.US);
            SimpleDateFormat gmt = new SimpleDateFormat(DATE_TIME, Locale.US);
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            return gmt.format(local.parse(localDateTime));
        } catch (Exception e) {
            showLoger("convertLocalToGMT " + e.getMessage());
            return localDateTime;
        }
    }

    /**
     * Logs a Facebook app event; nothing is logged while the Facebook SDK is not initialised.
     */
    public static void logFBEvent(Context context, String event) {
        if (FacebookSdk.isInitialized()) {
            AppEventsLogger.newLogger(context).logEvent(event);
        }
    }
}
