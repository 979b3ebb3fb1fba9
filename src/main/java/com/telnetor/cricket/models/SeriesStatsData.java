package com.telnetor.cricket.models;

/**
 * One series' totals in get_SeriesStats.php: matches with a ball bowled, runs, wickets, fours
 * and sixes.
 */
public class SeriesStatsData {
    private String season_name;
    private String matches;
    private String runs;
    private String wickets;
    private String fours;
    private String sixes;

    public String getSeason_name() {
        return season_name;
    }

    public String getMatches() {
        return matches;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }
}
