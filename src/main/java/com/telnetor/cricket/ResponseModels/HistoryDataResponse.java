/*
 * Maps a history reply onto a status, a message and a list of HistoryData. Status has a getter and
 * setter, message only a setter, and data only a getter that returns null until filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.HistoryData;

import java.util.ArrayList;

/**
 * Reply of history.php.
 */
public class HistoryDataResponse {
    private String status;
    private String message;
    private ArrayList<HistoryData> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<HistoryData> getData() {
        return data;
    }
}
