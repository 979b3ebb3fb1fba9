/*
 * Maps a live or recent match-list reply onto a status, a message and a list of MatchData. Status
 * and message have getters and setters, while data is read-only here and stays null until the
 * field is filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.MatchData;

import java.util.ArrayList;

/**
 * Reply of the live and recent match lists.
 */
public class MatchDataResponse {
    private String status;
    private String message;
    private ArrayList<MatchData> data;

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

    public ArrayList<MatchData> getData() {
        return data;
    }
}
