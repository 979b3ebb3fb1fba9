/*
 * Fetches the points table with a POST of an empty JSON body and delivers the parsed
 * PointsTableResponse to one static listener. On an error, a timeout or a null parse, it sends a
 * stub with a status and a localised message instead. The listener has to be in place before the
 * response arrives, since the callback calls it directly.
 */
package com.telnetor.cricket.handler;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.telnetor.cricket.Interfaces.PointsTableResponseListener;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.PointsTableResponse;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.volley.GetDataFromServerVolley;
import com.telnetor.cricket.volley.VolleyUtils;

import org.json.JSONObject;

public class PointsTableHandler {
    /**
     * Public as well as settable, so code outside this class can assign it directly, and the last
     * assignment of either kind wins.
     */
    public static PointsTableResponseListener pointsTableResponseListener;

    public static void getPointsData(final Context context){
        JSONObject object = new JSONObject();

        // Posts an empty JSON body. On timeout the stub status is "100"; on any other failure it
        // is "0".
        new GetDataFromServerVolley(context,AppUrl.pointable,object,Request.Method.POST,new ServerResponseListener(){

            @Override
            public void onResponse(boolean isTimeOut, boolean isError, String url, String response, VolleyError volleyError) {
                // Null until a clean response parses; stays null if
                // VolleyUtils.getPointsTableResponse returns null, which leads into the stub
                // branch.
                PointsTableResponse pointsTableResponse = null;
                if (!isError && !isTimeOut) {
                    pointsTableResponse = VolleyUtils.getPointsTableResponse(response);
                }
                if (pointsTableResponse == null) {
                    pointsTableResponse = new PointsTableResponse();
                    // Checked before the generic error, so a request flagged as both timed out and
                    // errored reports the timeout.
                    if (isTimeOut) {
                        pointsTableResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        pointsTableResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        pointsTableResponse.setStatus("0");
                        pointsTableResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // Every path reaches this call with a non-null object.
                pointsTableResponseListener.onPointsTableResponseListener(pointsTableResponse);
            }
        });


    }

    public static void setPointsTableResponseListener(PointsTableResponseListener listener) {
        pointsTableResponseListener = listener;
    }
}
