package com.telnetor.cricket.models;

/**
 * One history entry: a title and its detail text (HTML).
 */
public class HistoryData {
    private String title;
    private String detail;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
