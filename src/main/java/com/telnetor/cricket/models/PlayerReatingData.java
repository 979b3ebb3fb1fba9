/*
 * Reply wrapper whose status and message can be both set and read, while the three per-format
 * lists have getters only and stay null unless written directly. A null list has to be handled as
 * empty before its size is read.
 */
package com.telnetor.cricket.models;

import com.telnetor.cricket.Model.Playeritem;

import java.util.ArrayList;

/**
 * Reply of the batting, bowling and all-rounder ranking scripts: player rankings per format.
 */
public class PlayerReatingData {
    private String status;
    private String message;
    private ArrayList<Playeritem> test;
    private ArrayList<Playeritem> odi;
    private ArrayList<Playeritem> t20;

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

    public ArrayList<Playeritem> getTest() {
        return test;
    }

    public ArrayList<Playeritem> getOdi() {
        return odi;
    }

    public ArrayList<Playeritem> getT20() {
        return t20;
    }
}
