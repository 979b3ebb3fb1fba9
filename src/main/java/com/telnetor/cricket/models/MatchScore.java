/*
 * Read-only holder of one live score snapshot. Every field is a String with a getter but no setter
 * or constructor, so nothing in this class assigns them and a field stays null unless it is
 * written directly. Runs, overs and rates arrive as text and need parsing before any arithmetic.
 */
package com.telnetor.cricket.models;

/**
 * Live score of one match: current innings, batsmen, bowler, toss, result and playing XIs.
 * One entry of liveData (getLiveScore.php) and of TeamScore (get_Commentary.php).
 */
public class MatchScore {
    private String match_key;
    private String current_score;
    /**
     * The str_ fields and the non_str_ fields below form matching triples of name, score and
     * balls, one triple per batsman.
     */
    private String str_Name;
    private String str_Score;
    private String str_ball;
    private String non_str_name;
    private String non_str_score;
    private String non_str_ball;
    /**
     * Five bowler figures are kept as separate strings; nothing here checks that overs, runs,
     * wickets and maidens agree with each other.
     */
    private String bowler_name;
    private String bowler_overs;
    private String bowler_runs;
    private String bowlers_wickets;
    private String bowlers_maiden;
    private String eco;
    /**
     * Run rate, target and partnership values are kept exactly as received, so an empty or
     * non-numeric string makes Integer.parseInt or Double.parseDouble throw.
     */
    private String match_current_runrate;
    private String target_runs;
    private String partnershipsScore;
    private String current_bat_team;
    private String current_bowl_team;
    private String vs;
    private String day;
    private String msg;
    private String manofmatch;
    private String match_current_innings;
    private String statusover;
    private String run_str;
    /**
     * Each playing XI is one String per side, paired with teamAName and teamBName below; whatever
     * list format it uses inside is not parsed here.
     */
    private String teamASquardPlaying;
    private String teamBSquardPlaying;
    private String teamAName;
    private String teamBName;
    private String first_batting;

    public String getMatch_key() {
        return match_key;
    }

    public String getCurrent_score() {
        return current_score;
    }

    public String getStr_Name() {
        return str_Name;
    }

    public String getStr_Score() {
        return str_Score;
    }

    public String getStr_ball() {
        return str_ball;
    }

    public String getNon_str_name() {
        return non_str_name;
    }

    public String getNon_str_score() {
        return non_str_score;
    }

    public String getNon_str_ball() {
        return non_str_ball;
    }

    public String getBowler_name() {
        return bowler_name;
    }

    public String getBowler_overs() {
        return bowler_overs;
    }

    public String getBowler_runs() {
        return bowler_runs;
    }

    public String getBowlers_wickets() {
        return bowlers_wickets;
    }

    public String getBowlers_maiden() {
        return bowlers_maiden;
    }

    public String getEco() {
        return eco;
    }

    public String getMatch_current_runrate() {
        return match_current_runrate;
    }

    public String getTarget_runs() {
        return target_runs;
    }

    public String getPartnershipsScore() {
        return partnershipsScore;
    }

    public String getCurrent_bat_team() {
        return current_bat_team;
    }

    public String getCurrent_bowl_team() {
        return current_bowl_team;
    }

    public String getVs() {
        return vs;
    }

    public String getDay() {
        return day;
    }

    public String getMsg() {
        return msg;
    }

    public String getManofmatch() {
        return manofmatch;
    }

    public String getMatch_current_innings() {
        return match_current_innings;
    }

    public String getStatusover() {
        return statusover;
    }

    public String getRun_str() {
        return run_str;
    }

    public String getTeamASquardPlaying() {
        return teamASquardPlaying;
    }

    public String getTeamBSquardPlaying() {
        return teamBSquardPlaying;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public String getTeamBName() {
        return teamBName;
    }

    public String getFirst_batting() {
        return first_batting;
    }
}
