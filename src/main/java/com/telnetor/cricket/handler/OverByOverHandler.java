/*
 * Fetches over-by-over data from a url and body that the caller chooses, and delivers the result
 * to one static listener. The callback parses the response with VolleyUtils.getOverByOverResponse.
 * On an error, a timeout or a null parse, it builds a stub with a status constant and a localised
 * message, so the listener never receives null. Call setOverByOverResponseListner before the
 * response arrives, since the callback invokes the stored field without checking it.
 */
package com.telnetor.cricket.handler;

import android.content.ContentValues;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.telnetor.cricket.Interfaces.OverByOverResponseListner;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.OverByOverResponse;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.volley.GetDataFromServerVolley;
import com.telnetor.cricket.volley.VolleyUtils;

public class OverByOverHandler {

    /**
     * Shared by all callers; the latest setter call decides who receives every later response.
     */
    private static OverByOverResponseListner overByOverResponseListner;

    /**
     * The caller supplies both the url and the request body; the request is always a POST.
     */
    public static void getOverByOverData(final Context context, ContentValues contentValues, String url){

        new GetDataFromServerVolley(context, url, contentValues,Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean isError, String url, String response, VolleyError volleyError) {
                OverByOverResponse overByOverResponse = null;
                if ((!isError && !isTimeOut)) {
                    overByOverResponse = VolleyUtils.getOverByOverResponse(response);
                }
                // Reached on error, on timeout, and when the parser returns null for a clean
                // response.
                if (overByOverResponse == null) {
                    overByOverResponse = new OverByOverResponse();
                    if (isTimeOut) {
                        overByOverResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        overByOverResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        // Unlike the other handlers here, which write the literal "0", this branch
                        // uses AppUrl.SERVER_RESPONSE_CODE_ERROR; whether the two are equal is
                        // settled in AppUrl.
                        overByOverResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        overByOverResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }

                // Read at callback time, so the listener current when the response lands gets it.
                overByOverResponseListner.onOverByOverResponseListner(overByOverResponse);
            }
        });
    }

    public static void setOverByOverResponseListner(OverByOverResponseListner overByOverResponseListner) {
        OverByOverHandler.overByOverResponseListner = overByOverResponseListner;
    }
}
