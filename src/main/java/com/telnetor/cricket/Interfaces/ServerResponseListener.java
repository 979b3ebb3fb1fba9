package com.telnetor.cricket.Interfaces;

import com.android.volley.VolleyError;

/**
 * One callback covers both success and failure. isError tells them apart, and error carries
 * Volley's failure details.
 */
public interface ServerResponseListener {
    public void onResponse(boolean isError,
                           boolean haveCacheData,
                           String flag,
                           String response,
                           VolleyError error);
}
