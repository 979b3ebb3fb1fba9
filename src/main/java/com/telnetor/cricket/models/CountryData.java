/*
 * Wraps a single country name String with a getter and a setter.
 */
package com.telnetor.cricket.models;

public class CountryData {
    private String Country;

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
