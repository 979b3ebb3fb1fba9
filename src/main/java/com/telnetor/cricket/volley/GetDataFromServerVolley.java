package com.telnetor.cricket.volley;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.utilities.Utils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one request as soon as it is constructed and reports the outcome on the main thread.
 * requestType is Volley's method code: 0 = GET, 1 = POST. ContentValues go as form fields (as the
 * query of a GET), a JSONObject as a JSON body. The listener gets (isTimeOut, hasError, url, body,
 * error): a timeout or no connection sets the first flag, any other failure the second.
 */
public class GetDataFromServerVolley {

    private static RequestQueue requestQueue;

    public GetDataFromServerVolley(Context context, String url, ContentValues params, int requestType, ServerResponseListener listener) {
        final Map<String, String> form = new HashMap<>();
        for (String key : params.keySet()) {
            form.put(key, params.getAsString(key));
        }
        if (requestType == Request.Method.GET && !form.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : form.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        send(context, new StringRequest(requestType, url, success(url, listener), failure(url, listener)) {
            @Override
            protected Map<String, String> getParams() {
                return form;
            }
        });
    }

    public GetDataFromServerVolley(Context context, String url, final JSONObject body, int requestType, ServerResponseListener listener) {
        send(context, new StringRequest(requestType, url, success(url, listener), failure(url, listener)) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return body.toString().getBytes(StandardCharsets.UTF_8);
            }
        });
    }

    private static Response.Listener<String> success(final String url, final ServerResponseListener listener) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Utils.showLoger(url + " => " + response);
                listener.onResponse(false, false, url, response, null);
            }
        };
    }

    private static Response.ErrorListener failure(final String url, final ServerResponseListener listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.showLoger(url + " failed: " + error);
                boolean isTimeOut = error instanceof TimeoutError || error instanceof NoConnectionError;
                listener.onResponse(isTimeOut, !isTimeOut, url, null, error);
            }
        };
    }

    private static synchronized void send(Context context, StringRequest request) {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        // No retry: a POST that timed out may have been stored already. Nothing is cached.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS * 4, 0, 1f));
        requestQueue.add(request);
    }
}
