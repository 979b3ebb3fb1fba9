/*
 * Holds one bowling entry as String fields (Id, country, Name, match and the short-named O, W, R,
 * M, ER, BBW), with a getter and a setter for each. There is no no-argument constructor, so
 * instances are made through the seven-argument one, and values are written through the setters.
 */
package com.telnetor.cricket.models;

public class BestBowlingData {
    private String Id;
    private String country;
    private String Name;
    private String match;
    private String O;
    private String W;
    private String R;
    private String M;
    private String ER;
    /**
     * BBW has no constructor parameter and is written only through setBBW.
     */
    private String BBW;


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getO() {
        return O;
    }

    public void setO(String o) {
        O = o;
    }

    public String getW() {
        return W;
    }

    public void setW(String w) {
        W = w;
    }

    public String getR() {
        return R;
    }

    public void setR(String r) {
        R = r;
    }

    public String getM() {
        return M;
    }

    public void setM(String m) {
        M = m;
    }

    public String getER() {
        return ER;
    }

    public void setER(String ER) {
        this.ER = ER;
    }

    public BestBowlingData(String Id, String country, String name, String match, String o,String w, String r){

    }

    public String getBBW() {
        return BBW;
    }

    public void setBBW(String BBW) {
        this.BBW = BBW;
    }

}
