/*
 * Maps a tournament reply onto a status, a message and one WorldCupData object, the same type
 * PointsTableResponse holds. Message is set-only and data read-only, null until filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.WorldCupData;

/**
 * Reply of get_WorldCup.php.
 */
public class WorldCupResponse {
    private String status;
    private String message;
    private WorldCupData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public WorldCupData getData() {
        return data;
    }
}
