/*
 * Read-only holder with getters only, so every field stays null unless it is written directly.
 */
package com.telnetor.cricket.models;

import java.util.ArrayList;

/**
 * Over-by-over data for up to four innings: a score line and a list of overs per innings.
 */
public class OverByOverDataArray {
    /**
     * A run_strN and a teamN with the same digit describe the same innings, for example run_str2
     * with team2; the list for an innings that was not played can be null, so check it before
     * iterating.
     */
    private String run_str1;
    private String run_str2;
    private String run_str3;
    private String run_str4;
    private ArrayList<OverByOverData> team1;
    private ArrayList<OverByOverData> team2;
    private ArrayList<OverByOverData> team3;
    private ArrayList<OverByOverData> team4;

    public String getRun_str1() {
        return run_str1;
    }

    public String getRun_str2() {
        return run_str2;
    }

    public String getRun_str3() {
        return run_str3;
    }

    public String getRun_str4() {
        return run_str4;
    }

    public ArrayList<OverByOverData> getTeam1() {
        return team1;
    }

    public ArrayList<OverByOverData> getTeam2() {
        return team2;
    }

    public ArrayList<OverByOverData> getTeam3() {
        return team3;
    }

    public ArrayList<OverByOverData> getTeam4() {
        return team4;
    }
}
