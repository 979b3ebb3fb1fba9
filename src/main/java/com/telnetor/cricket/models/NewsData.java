/*
 * Read-only title and description Strings with no setter or constructor, so both stay null unless
 * they are set directly.
 */
package com.telnetor.cricket.models;

/**
 * One news item.
 */
public class NewsData {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
