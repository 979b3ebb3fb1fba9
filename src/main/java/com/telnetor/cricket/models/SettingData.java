/*
 * Read-only holder of app settings: it has no setters or constructor, so each field keeps whatever
 * is filled in from outside the class and the getters only return it. The switch fields are plain
 * Strings, so how a value turns a drawer item on or off is decided by the code that reads them,
 * not here, and this class checks none of the ids, urls or texts.
 */
package com.telnetor.cricket.models;

/**
 * App settings from appSettingCricTrip.php: ad ids, urls, drawer switches and texts, version code.
 */
public class SettingData {
    private String android_banner;
    private String quiz_Banner;
    private String android_full;
    private String quiz_Full;
    private String appUrl;
    private String policyUrl;
    private String text;
    private String tab;
    private String tounamentPoint;
    private String tournamentStats;
    private String MA;
    private String tournamentBtns;
    private String league;
    private String playerStatsBtn;
    private String rankingBtn;
    private String tounamentPointTxt;
    private String tournamentStatsTxt;
    /**
     * The only int field, so it reads 0 rather than null when nothing fills it, while every String
     * field reads null.
     */
    private int versioncode;

    public String getAndroid_banner() {
        return android_banner;
    }

    public String getQuiz_Banner() {
        return quiz_Banner;
    }

    public String getAndroid_full() {
        return android_full;
    }

    public String getQuiz_Full() {
        return quiz_Full;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getText() {
        return text;
    }

    public String getTab() {
        return tab;
    }

    public String getTounamentPoint() {
        return tounamentPoint;
    }

    public String getTournamentStats() {
        return tournamentStats;
    }

    public String getMA() {
        return MA;
    }

    public String getTournamentBtns() {
        return tournamentBtns;
    }

    public String getLeague() {
        return league;
    }

    public String getPlayerStatsBtn() {
        return playerStatsBtn;
    }

    public String getRankingBtn() {
        return rankingBtn;
    }

    public String getTounamentPointTxt() {
        return tounamentPointTxt;
    }

    public String getTournamentStatsTxt() {
        return tournamentStatsTxt;
    }

    public int getVersioncode() {
        return versioncode;
    }
}
