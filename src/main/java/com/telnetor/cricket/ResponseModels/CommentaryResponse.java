/*
 * Holds a commentary list and a team score list behind plain getter and setter pairs. Each setter
 * keeps the given list reference as is. Neither field is initialised, so a getter returns null
 * until its setter has run.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.CommentaryModel;
import com.telnetor.cricket.models.MatchScore;

import java.util.ArrayList;

public class CommentaryResponse {

    private ArrayList<CommentaryModel> Commentary;
    private ArrayList<MatchScore> TeamScore;

    public ArrayList<CommentaryModel> getCommentary() {
        return Commentary;
    }

    public void setCommentary(ArrayList<CommentaryModel> commentary) {
        Commentary = commentary;
    }

    public ArrayList<MatchScore> getTeamScore() {
        return TeamScore;
    }

    public void setTeamScore(ArrayList<MatchScore> teamScore) {
        TeamScore = teamScore;
    }
}
