/*
 * Maps a fixture-list reply onto a status, a message and a list of MatchData. Status has a getter
 * and setter, message only a setter, and data only a getter that returns null until filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.MatchData;

import java.util.ArrayList;

/**
 * Reply of the fixture list.
 */
public class FixtureDataResponse {
    private String status;
    private String message;
    private ArrayList<MatchData> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<MatchData> getData() {
        return data;
    }
}
