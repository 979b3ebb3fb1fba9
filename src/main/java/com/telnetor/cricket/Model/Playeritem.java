/*
 * A ranking row with only getters, so name, country and rating stay null unless set by other
 * means.
 */
package com.telnetor.cricket.Model;

/**
 * One player ranking row.
 */
public class Playeritem {
    private String name;
    private String country;
    private String rating;

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getRating() {
        return rating;
    }
}
