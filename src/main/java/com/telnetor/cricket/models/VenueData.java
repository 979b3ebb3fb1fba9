package com.telnetor.cricket.models;

/**
 * One venue: name, city and an image path relative to AppUrl.APP_Base_URL.
 */
public class VenueData {
    private String link;
    private String venue;
    private String city;

    public String getLink() {
        return link;
    }

    public String getVenue() {
        return venue;
    }

    public String getCity() {
        return city;
    }
}
