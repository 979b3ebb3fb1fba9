/*
 * A points table row of eight string columns. With only getters and the default constructor, each
 * getter returns null until the fields are filled by means outside these methods.
 */
package com.telnetor.cricket.Model;

/**
 * One row of the league points table.
 */
public class PointTable {
    private String team;
    /**
     * Kept as strings and returned unchanged, so the getters do no number parsing.
     */
    private String M;
    private String W;
    private String L;
    private String tied;
    private String NR;
    private String NRR;
    private String points;

    public String getTeam() {
        return team;
    }

    public String getM() {
        return M;
    }

    public String getW() {
        return W;
    }

    public String getL() {
        return L;
    }

    public String getTied() {
        return tied;
    }

    public String getNR() {
        return NR;
    }

    public String getNRR() {
        return NRR;
    }

    public String getPoints() {
        return points;
    }
}
