/*
 * Holds one ranking reply: status and message have setters, while the three format lists only have
 * getters that return the stored list itself, so a caller sorting or filtering one changes it here
 * too; a list the reply left out stays null.
 */
package com.telnetor.cricket.models;

import com.telnetor.cricket.Model.TeamItem;

import java.util.ArrayList;

/**
 * Reply of Team_Ranking.php: team rankings per format.
 */
public class TeamReatingData {
    private String status;
    private String message;
    private ArrayList<TeamItem> test;
    private ArrayList<TeamItem> odi;
    private ArrayList<TeamItem> t20;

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

    public ArrayList<TeamItem> getTest() {
        return test;
    }

    public ArrayList<TeamItem> getOdi() {
        return odi;
    }

    public ArrayList<TeamItem> getT20() {
        return t20;
    }
}
