/*
 * Wraps a status text and a poll list; getData returns the stored list itself, not a copy, and
 * null when no list was filled in.
 */
package com.telnetor.cricket.models;

import java.util.ArrayList;

/**
 * Reply of getPolls2.php and updatePolls2.php.
 */
public class PollsResponse {
    private String status;
    private ArrayList<PollsData> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<PollsData> getData() {
        return data;
    }
}
