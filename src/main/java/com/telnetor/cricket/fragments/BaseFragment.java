/*
 * Base class for fragments that load data once their activity exists, map server response codes to
 * an on-screen error text, and toggle a progress bar found by id in the fragment's layout. A
 * back-key handler on the root view pops the fragment back stack, or finishes the activity when at
 * most one entry remains. Subclasses supply loadData, populateData and a tag, and loadData runs
 * from onActivityCreated after mActivity is set.
 */
package com.telnetor.cricket.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telnetor.cricket.R;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

public abstract class BaseFragment extends Fragment {

    protected View mView;
    protected FragmentActivity mActivity;
    private TextView txtErrorMsg;

    protected abstract void loadData();

    protected abstract void populateData();

    public abstract String getFragmentTag();

    /**
     * The base version ignores the query and returns true; overriding it lets a subclass report
     * its own filter result.
     */
    public boolean performFilter(String query) {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mView = view;

        // The root view must be focusable and hold focus to receive key events; otherwise the
        // listener below would never see the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if( event.getAction() == KeyEvent.ACTION_DOWN )
                {
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        // handle back button's click listener
                        if (!(mActivity.getSupportFragmentManager().getBackStackEntryCount() > 1)) {
                            Utils.showLoger("back stack entry count zero");
                            mActivity.finish();
                            return false;
                        } else {
                            mActivity.getSupportFragmentManager().popBackStack();
                            Utils.showLoger("back stack entry count non zero");
                            return true;
                        }
                    }
                }

                return false;
            }
        });
    }

    /**
     * Returns true for "0", "2" and "100" after showing their message. "1" hides the error and
     * returns false. Any other code shows the server-error text and returns true. responseCode
     * must not be null, because switching on a null String throws NullPointerException.
     */
    protected boolean isError(String responseCode) {
        switch (responseCode) {
            case "0":
                showErrorMsgTxt(R.string.msg_no_data_found);
                return true;
            case AppUrl.SERVER_RESPONSE_CODE_ALREADY_EXIST:
                showErrorMsgTxt(R.string.msg__duplicate_data);
                return true;
            case AppUrl.SERVER_RESPONSE_CODE_TIME_OUT:
                showErrorMsgTxt(R.string.msg_time_out);
                return true;
            case AppUrl.SERVER_RESPONSE_CODE_SUCCESS:
                hideErrorMsg();
                return false;
            default:
                showErrorMsgTxt(R.string.msg_server_error);
                return true;
        }
    }

    protected void showErrorMsgTxt(int msg) {
        try {

            // The view is looked up on each call and kept in the field that hideErrorMsg uses, so
            // hideErrorMsg only has an effect after this has run once. If getView() is null, the
            // exception is caught and logged.
            txtErrorMsg = getView().findViewById(R.id.txtErrorMsg);
            if (txtErrorMsg != null) {
                txtErrorMsg.setText(msg);
                txtErrorMsg.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Utils.showLoger("Error showing Error MSG " + e.getMessage());
            e.printStackTrace();
        }
    }

    protected void hideErrorMsg() {
        if (txtErrorMsg != null)
            txtErrorMsg.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is set here and again in onActivityCreated, so it is ready for loadData and
        // for the permission check.
        mActivity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // Loading starts only here, after the activity is attached, so subclasses can rely on
        // mActivity inside loadData.
        loadData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    protected void showProgressDialog(boolean isShow) {

        try {
            // Both branches need a view with id progressBar in the layout; a missing one makes
            // findViewById return null, and the resulting exception is caught and logged.
            if (getView() != null)
                if (isShow)
                    getView().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                else
                    getView().findViewById(R.id.progressBar).setVisibility(View.GONE);
            else
                Utils.showLoger("getView null progressBar not working");
        } catch (Exception em) {
            em.printStackTrace();
            Utils.showLoger("showProgressDialog " + em.getMessage());
        }
    }


    //================================================= Start Permission Check =====================================================================

    protected boolean isReadContactPermissionGuranted() {
        // Reads the current permission state only; it does not request READ_CONTACTS.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

}
