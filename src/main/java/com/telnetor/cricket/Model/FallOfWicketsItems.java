/*
 * Holds one fall-of-wicket record as five strings: an id, the fall-of-wicket text, team name,
 * match key and innings.
 */
package com.telnetor.cricket.Model;

public class FallOfWicketsItems {
    /**
     * Every value is a string, so an id or innings number must be parsed before numeric
     * comparison.
     */
    private String Id;
    private String Fall_of_wicket;
    private String team_name;
    private String match_key;
    private String innings;

    public String getId() {
        return Id;
    }

    /**
     * Assigns to the capitalised field without this, which works because the parameter name
     * differs in case.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getFall_of_wicket() {
        return Fall_of_wicket;
    }

    public void setFall_of_wicket(String fall_of_wicket) {
        Fall_of_wicket = fall_of_wicket;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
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
