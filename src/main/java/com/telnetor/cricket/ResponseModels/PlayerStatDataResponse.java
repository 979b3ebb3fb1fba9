/*
 * Maps a player-stat reply onto a status, a message and a single PlayerStatData object, not a
 * list. Status and message have getters and setters, and data is read-only, null until filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.PlayerStatData;

/**
 * Reply of getplayerStat.php; data is one object.
 */
public class PlayerStatDataResponse {
    private String status;
    private String message;
    private PlayerStatData data;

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

    public PlayerStatData getData() {
        return data;
    }
}
