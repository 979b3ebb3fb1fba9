/*
 * Maps a player-list reply onto a status, a message and a list of PlayerData. Status and message
 * have getters and setters, while data is read-only here and stays null until the field is filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.PlayerData;

import java.util.ArrayList;

/**
 * Reply of PPlayer.php.
 */
public class PlayerDataResponse {
    private String status;
    private String message;
    private ArrayList<PlayerData> data;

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

    public ArrayList<PlayerData> getData() {
        return data;
    }
}
