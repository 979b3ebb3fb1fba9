/*
 * Every column, the counts included, is held as a String and returned unchanged, so nothing here
 * parses or adds numbers; there are no setters, so each field stays null unless filled from
 * outside the class.
 */
package com.telnetor.cricket.models;

/**
 * One row of a pool points table.
 */
public class PoolData {
    private String countryName;
    private String P;
    private String W;
    private String L;
    private String pts;
    private String NR;
    private String NRR;

    public String getCountryName() {
        return countryName;
    }

    public String getP() {
        return P;
    }

    public String getW() {
        return W;
    }

    public String getL() {
        return L;
    }

    public String getPts() {
        return pts;
    }

    public String getNR() {
        return NR;
    }

    public String getNRR() {
        return NRR;
    }
}
