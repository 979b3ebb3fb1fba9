/*
 * Holds one match's listing details as Strings with getters and setters and no logic: names and
 * titles, venue, season, two teams each with a name and a key, match_key, start_date, winner_team,
 * expires, format, status, MsgOther and date. No value is parsed or checked, so dates and keys
 * keep whatever text was set.
 */
package com.telnetor.cricket.models;

public class MatchData {
    private String Id;
    /**
     * A free-text String; this class does not compare it with the status values the handlers put
     * in their stub responses.
     */
    private String status;
    private String related_name;
    private String name;
    private String short_name;
    private String title;
    private String season_name;
    private String venue;
    /**
     * Each team is a name/key pair (teamAname with teamAkey, teamBname with teamBkey), kept as
     * separate fields and matched only by naming.
     */
    private String teamAname;
    private String teamAkey;
    private String teamBname;
    private String teamBkey;
    /**
     * Same key name that MatchApiHandler.getMatchScore sends as its request parameter.
     */
    private String match_key;
    private String start_date;
    /**
     * Stored as given; nothing here checks it against teamAname or teamBname, or against the keys.
     */
    private String winner_team;
    private String expires;
    private String format;
    private String MsgOther;
    /**
     * A separate field from start_date; both are unparsed Strings.
     */
    private String date;


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRelated_name() {
        return related_name;
    }

    public void setRelated_name(String related_name) {
        this.related_name = related_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getTeamAname() {
        return teamAname;
    }

    public void setTeamAname(String teamAname) {
        this.teamAname = teamAname;
    }

    public String getTeamAkey() {
        return teamAkey;
    }

    public void setTeamAkey(String teamAkey) {
        this.teamAkey = teamAkey;
    }

    public String getTeamBname() {
        return teamBname;
    }

    public void setTeamBname(String teamBname) {
        this.teamBname = teamBname;
    }

    public String getTeamBkey() {
        return teamBkey;
    }

    public void setTeamBkey(String teamBkey) {
        this.teamBkey = teamBkey;
    }


    public String getMatch_key() {
        return match_key;
    }

    public void setMatch_key(String match_key) {
        this.match_key = match_key;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }


    public String getWinner_team() {
        return winner_team;
    }

    public void setWinner_team(String winner_team) {
        this.winner_team = winner_team;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getMsgOther() {
        return MsgOther;
    }

    public void setMsgOther(String msgOther) {
        MsgOther = msgOther;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
