/*
 * Maps an app-settings reply onto a status, a message and one SettingData object. Message can only
 * be set, and data only read, which is null until filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.SettingData;

/**
 * Reply of appSettingCricTrip.php.
 */
public class SettingResponse {
    private String status;
    private String message;
    private SettingData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SettingData getData() {
        return data;
    }
}
