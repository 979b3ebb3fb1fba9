/*
 * A team ranking row of five strings. It has only getters and the default constructor, so the
 * fields stay null unless filled by other means.
 */
package com.telnetor.cricket.Model;

/**
 * One team ranking row.
 */
public class TeamItem {
    private String id;
    private String team;
    private String matches;
    private String points;
    private String rating;

    public String getId() {
        return id;
    }

    public String getTeam() {
        return team;
    }

    public String getMatches() {
        return matches;
    }

    public String getPoints() {
        return points;
    }

    public String getRating() {
        return rating;
    }
}
