/*
 * Maps a news reply onto a status, a message and a list of NewsData. Status and message have
 * getters and setters, while data is read-only here and stays null until the field is filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.NewsData;

import java.util.ArrayList;

/**
 * Reply of GetNews.php.
 */
public class NewsDataResponse {
    private String status;
    private String message;
    private ArrayList<NewsData> data;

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

    public ArrayList<NewsData> getData() {
        return data;
    }
}
