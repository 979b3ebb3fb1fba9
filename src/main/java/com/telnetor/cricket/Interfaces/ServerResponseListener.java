package com.telnetor.cricket.Interfaces;

import com.android.volley.VolleyError;

/**
 * One callback covers both success and failure. isTimeOut is set for a timeout or no connection,
 * hasError for any other failure, and error carries Volley's failure details.
 */
public interface ServerResponseListener {
    public void onResponse(boolean isTimeOut,
                           boolean hasError,
                           String url,
                           String response,
                           VolleyError error);
}
