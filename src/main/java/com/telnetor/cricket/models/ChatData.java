/*
 * Plain mutable holder with a getter and setter for each of four String fields and no checks, so
 * any field can be null until it is set; the setters let a message be filled in locally before it
 * is sent.
 */
package com.telnetor.cricket.models;

/**
 * One chat message of a match; also built locally for a message being sent.
 */
public class ChatData {
    private String fixture_id;
    private String comment;
    private String userName;
    private String dateTime;

    public String getFixture_id() {
        return fixture_id;
    }

    public void setFixture_id(String fixture_id) {
        this.fixture_id = fixture_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
