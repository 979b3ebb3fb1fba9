package com.telnetor.cricket.models;

/**
 * One over: its number and the six ball cells (r<runs>, b4, b6, w, e<n>,<kind>, 0 = not bowled).
 */
public class OverByOverData {
    private String overno;
    private String ball1;
    private String ball2;
    private String ball3;
    private String ball4;
    private String ball5;
    private String ball6;

    public String getOverno() {
        return overno;
    }

    public String getBall1() {
        return ball1;
    }

    public String getBall2() {
        return ball2;
    }

    public String getBall3() {
        return ball3;
    }

    public String getBall4() {
        return ball4;
    }

    public String getBall5() {
        return ball5;
    }

    public String getBall6() {
        return ball6;
    }
}
