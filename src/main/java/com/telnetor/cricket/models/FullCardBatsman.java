/*
 * Holds one row of a full scorecard as Strings with getters and setters and no logic. It has
 * batting fields (Batsman_Name, Runs, Fours, Sixs, Balls, Strike_Rate, dismissed, YetToBat), the
 * bowling fields Bowlsman_Name, Overs, Wickets and Ecn, and the shared ta, extra, run_str,
 * teamname, match_key and innings. Every field of FullCardBowler also appears here under the same
 * name, so one object can carry either kind of row.
 */
package com.telnetor.cricket.models;

public class FullCardBatsman {
    private String Id;
    private String Batsman_Name;
    /**
     * Runs is a single field, so when a row carries both batting and bowling data, only one runs
     * value can be stored.
     */
    private String Runs;
    private String Fours;
    private String Sixs;
    private String Balls;
    private String Strike_Rate;
    private String ta;
    private String extra;
    private String dismissed;
    private String run_str;
    private String teamname;
    /**
     * A String like the rest, not a boolean; its meaning depends on the text the sender puts in
     * it.
     */
    private String YetToBat;
    private String match_key;
    /**
     * innings and match_key together place a row within a match; nothing here checks that they are
     * set.
     */
    private String innings;
    /**
     * Overs, Wickets, Ecn and Bowlsman_Name match the FullCardBowler fields of the same names.
     */
    private String Overs;
    private String Wickets;
    private String Ecn;
    private String Bowlsman_Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBatsman_Name() {
        return Batsman_Name;
    }

    public void setBatsman_Name(String batsman_Name) {
        Batsman_Name = batsman_Name;
    }

    public String getRuns() {
        return Runs;
    }

    public void setRuns(String runs) {
        Runs = runs;
    }

    public String getFours() {
        return Fours;
    }

    public void setFours(String fours) {
        Fours = fours;
    }

    public String getSixs() {
        return Sixs;
    }

    public void setSixs(String sixs) {
        Sixs = sixs;
    }

    public String getBalls() {
        return Balls;
    }

    public void setBalls(String balls) {
        Balls = balls;
    }

    public String getStrike_Rate() {
        return Strike_Rate;
    }

    public void setStrike_Rate(String strike_Rate) {
        Strike_Rate = strike_Rate;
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

    public String getDismissed() {
        return dismissed;
    }

    public void setDismissed(String dismissed) {
        this.dismissed = dismissed;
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

    public String getYetToBat() {
        return YetToBat;
    }

    public void setYetToBat(String yetToBat) {
        YetToBat = yetToBat;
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

    public String getBowlsman_Name() {
        return Bowlsman_Name;
    }

    public void setBowlsman_Name(String bowlsman_Name) {
        Bowlsman_Name = bowlsman_Name;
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
}
