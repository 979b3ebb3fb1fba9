/*
 * Maps a series-stats reply onto a status, a message and a list of SeriesStatsData. Status and
 * message can be set and read, while data has only a getter and stays null until the field is
 * filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.SeriesStatsData;

import java.util.ArrayList;

/**
 * Reply of get_SeriesStats.php.
 */
public class SeriesStatsDataResponse {
    private String status;
    private String message;
    private ArrayList<SeriesStatsData> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SeriesStatsData> getData() {
        return data;
    }
}
