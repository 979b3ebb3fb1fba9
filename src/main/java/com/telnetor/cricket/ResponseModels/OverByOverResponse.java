/*
 * Maps an over-by-over reply onto a status, a message and a single OverByOverDataArray object
 * rather than a list. Message can only be set, and data only read, which is null until filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.OverByOverDataArray;

/**
 * Reply of the over-by-over scripts; data is one object.
 */
public class OverByOverResponse {
    private String status;
    private String message;
    private OverByOverDataArray data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OverByOverDataArray getData() {
        return data;
    }
}
