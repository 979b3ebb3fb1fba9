/*
 * Maps a country-list reply onto a status, a message and a list of CountryData. Status and message
 * can be set and read, while data has only a getter and stays null until the field is filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.CountryData;

import java.util.ArrayList;

/**
 * Reply of Country.php.
 */
public class CountryDataResponse {
    private String status;
    private String message;
    private ArrayList<CountryData> data;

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

    public ArrayList<CountryData> getData() {
        return data;
    }
}
