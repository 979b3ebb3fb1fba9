/*
 * Maps a country's venue reply onto a status, a message and a list of VenueData. Status and
 * message have getters and setters, while data is read-only here and stays null until the field is
 * filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.VenueData;

import java.util.ArrayList;

/**
 * Reply of a country's venue page.
 */
public class VenuesDataResponse {
    private String status;
    private String message;
    private ArrayList<VenueData> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<VenueData> getData() {
        return data;
    }
}
