/*
 * Holds one bowling row of a full scorecard as Strings with getters and setters and no logic. The
 * same names (Runs, Overs, Wickets, Ecn, ta, extra, run_str, teamname, match_key, innings) also
 * appear in FullCardBatsman, which carries every field of this class plus batting ones.
 */
package com.telnetor.cricket.models;

public class FullCardBowler {
    private String Id;
    private String Bowlsman_Name;
    /**
     * Text, not a number; any sum or comparison needs parsing first.
     */
    private String Runs;
    private String Overs;
    private String Wickets;
    private String Ecn;
    private String ta;
    private String extra;
    private String run_str;
    private String teamname;
    private String match_key;
    /**
     * Together with match_key, places the row within a match.
     */
    private String innings;


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBowlsman_Name() {
        return Bowlsman_Name;
    }

    public void setBowlsman_Name(String bowlsman_Name) {
        Bowlsman_Name = bowlsman_Name;
    }

    public String getRuns() {
        return Runs;
    }

    public void setRuns(String runs) {
        Runs = runs;
    }

    public String getOvers() {
        return Overs;
    }

    public void setOvers(String overs) {
        Overs = overs;
    }

    public String getWickets() {
        return Wickets;
    }

    public void setWickets(String wickets) {
        Wickets = wickets;
    }

    public String getEcn() {
        return Ecn;
    }

    public void setEcn(String ecn) {
        Ecn = ecn;
    }

    public String getTa() {
        return ta;
    }

    public void setTa(String ta) {
        this.ta = ta;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getRun_str() {
        return run_str;
    }

    public void setRun_str(String run_str) {
        this.run_str = run_str;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getMatch_key() {
        return match_key;
    }

    public void setMatch_key(String match_key) {
        this.match_key = match_key;
    }


    public String getInnings() {
        return innings;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }
}
