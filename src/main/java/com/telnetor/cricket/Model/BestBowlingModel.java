package com.telnetor.cricket.Model;

/**
 * One row of a tournament stats list, filled by hand from the server's JSON. The seven-value
 * constructor takes the country first, then the name and five columns (opp, o, w, r, er), whose
 * meaning depends on the list; the fours and sixes lists set name, country and their count instead.
 */
public class BestBowlingModel {

    private String country;
    private String name;
    private String opp;
    private String o;
    private String w;
    private String r;
    private String er;
    private String four;
    private String six;

    public BestBowlingModel() {
    }

    public BestBowlingModel(String country, String name, String opp, String o, String w, String r, String er) {
        this.country = country;
        this.name = name;
        this.opp = opp;
        this.o = o;
        this.w = w;
        this.r = r;
        this.er = er;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpp() {
        return opp;
    }

    public String getO() {
        return o;
    }

    public String getW() {
        return w;
    }

    public String getR() {
        return r;
    }

    public String getEr() {
        return er;
    }

    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public String getSix() {
        return six;
    }

    public void setSix(String six) {
        this.six = six;
    }
}
