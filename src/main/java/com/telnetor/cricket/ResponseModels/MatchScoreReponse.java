/*
 * Maps one live-score reply onto a status, a message and two separate lists: MatchScore entries
 * under liveData and ChatData entries under chatData. Message can only be set, and both lists are
 * read-only here, each null until its field is filled.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.ChatData;
import com.telnetor.cricket.models.MatchScore;

import java.util.ArrayList;

/**
 * Reply of getLiveScore.php: the live score and the match chat.
 */
public class MatchScoreReponse {
    private String status;
    private String message;
    private ArrayList<MatchScore> liveData;
    private ArrayList<ChatData> chatData;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<MatchScore> getLiveData() {
        return liveData;
    }

    public ArrayList<ChatData> getChatData() {
        return chatData;
    }
}
