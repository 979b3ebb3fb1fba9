package com.telnetor.cricket.cricketworldcup2015live;

import android.content.ContentValues;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;

/**
 * Registers the device's push token with the app's server (AppUrl.FCM_REGISTER_URL).
 */
public class ServerUtilities {

    /**
     * Keeps the token under "FCM_TOKEN" for the settings screen and posts it with the device id;
     * once the server has it, "gcm" is set so the app does not register again.
     */
    public static void registerGcm(final Context context, String token, String deviceId) {
        Utils.storeValuesInSharedPreferences(context, AppUrl.FCM_TOKEN, token);
        ContentValues values = new ContentValues();
        values.put("regId", token);
        values.put("deviceid", deviceId);
        new GetDataFromServerVolley(context, AppUrl.FCM_REGISTER_URL, values, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError error) {
                if (!isTimeOut && !hasError) {
                    Utils.storeBooleanPreferences(context, "gcm", true);
                }
            }
        });
    }
}
