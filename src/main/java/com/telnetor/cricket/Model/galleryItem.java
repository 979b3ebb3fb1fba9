package com.telnetor.cricket.Model;

/**
 * One gallery picture: its title and the picture's full URL. PictureGallery also keeps a list of
 * these as Gson JSON in the preferences, so the field names are the JSON keys.
 */
public class galleryItem {

    private String title;
    private String link;

    public galleryItem(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
