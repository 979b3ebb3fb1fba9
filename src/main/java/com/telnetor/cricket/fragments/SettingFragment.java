/*
 * Lets the user turn four notification types on or off with check boxes. Each box's state is
 * stored as an int (1 when checked, 0 when unchecked) under a preference key with the same name as
 * the box's field. Every change stores the new value and then sends all four values to the server,
 * together with the messaging token and the device ID. Saved values are applied to the boxes
 * before any listener is attached.
 */
package com.telnetor.cricket.fragments;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telnetor.cricket.R;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

@SuppressWarnings("unused")
public class SettingFragment extends Fragment {
    FragmentActivity mActivity;

    CheckBox tossCheck, firstBallCheck, matchEndCheck, matchMomCheck;

    public SettingFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so the fragment works with no bundle.
     */
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_setting, container, false);
        mActivity = getActivity();
        initView(view);
        return view;
    }

    private void initView(View view) {
        tossCheck = view.findViewById(R.id.tossCheck);
        firstBallCheck = view.findViewById(R.id.firstBallCheck);
        matchEndCheck = view.findViewById(R.id.matchEndCheck);
        matchMomCheck = view.findViewById(R.id.matchMomCheck);

        // Only a stored value of exactly 1 checks a box; any other value, including the helper's
        // result for a missing key, leaves it unchecked.
        if (Utils.retrieveIntValuesFromSharedPreferences(mActivity, "tossCheck") == 1) {
            tossCheck.setChecked(true);
        }

        if (Utils.retrieveIntValuesFromSharedPreferences(mActivity, "firstBallCheck") == 1) {
            firstBallCheck.setChecked(true);
        }

        if (Utils.retrieveIntValuesFromSharedPreferences(mActivity, "matchEndCheck") == 1) {
            matchEndCheck.setChecked(true);
        }

        if (Utils.retrieveIntValuesFromSharedPreferences(mActivity, "matchMomCheck") == 1) {
            matchMomCheck.setChecked(true);
        }

        // Listeners are attached only after the saved states are applied, so restoring the boxes
        // does not store values again or call the server.
        tossCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value is stored before settingUpdateApi runs because that method reads all
                // four values back from preferences; in the other order the server would get the
                // old value.
                if (isChecked) {
                    Utils.storeIntValuesInSharedPreferences(mActivity, "tossCheck", 1);
                } else {
                    Utils.storeIntValuesInSharedPreferences(mActivity, "tossCheck", 0);
                }
                settingUpdateApi();
            }
        });

        firstBallCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.storeIntValuesInSharedPreferences(mActivity, "firstBallCheck", 1);
                } else {
                    Utils.storeIntValuesInSharedPreferences(mActivity, "firstBallCheck", 0);
                }
                settingUpdateApi();
            }
        });

        matchEndCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.storeIntValuesInSharedPreferences(mActivity, "matchEndCheck", 1);
                } else {
                    Utils.storeIntValuesInSharedPreferences(mActivity, "matchEndCheck", 0);
                }
                settingUpdateApi();
            }
        });


        matchMomCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.storeIntValuesInSharedPreferences(mActivity, "matchMomCheck", 1);
                } else {
                    Utils.storeIntValuesInSharedPreferences(mActivity, "matchMomCheck", 0);
                }
                settingUpdateApi();
            }
        });

    }

    // sends the current notification settings to the server
    private void settingUpdateApi() {
        // Reads the platform's per-device ANDROID_ID string for the deviceid field.
        @SuppressLint("HardwareIds")
        String android_id = Settings.Secure.getString(mActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        ContentValues cv = new ContentValues();
        // regId is whatever string is stored under the FCM_TOKEN preference key.
        cv.put("regId",Utils.retrieveValuesFromSharedPreferences(mActivity, AppUrl.FCM_TOKEN));
        cv.put("deviceid", android_id);
        // Each request carries all four flags, not just the one that changed, so the server gets
        // the full current state every time.
        cv.put("keyToss",Utils.retrieveIntValuesFromSharedPreferences(mActivity, "tossCheck"));
        cv.put("keyBall",Utils.retrieveIntValuesFromSharedPreferences(mActivity, "firstBallCheck"));
        cv.put("keyEnd",Utils.retrieveIntValuesFromSharedPreferences(mActivity, "matchEndCheck"));
        cv.put("keyMom",Utils.retrieveIntValuesFromSharedPreferences(mActivity, "matchMomCheck"));
        CommenApiHandler.updateSetting(mActivity,cv);
    }
}
