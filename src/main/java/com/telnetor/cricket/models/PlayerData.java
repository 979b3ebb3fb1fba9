/*
 * Read-only row of name, country and id Strings with getters only, so each stays null unless it is
 * written directly to its field.
 */
package com.telnetor.cricket.models;

/**
 * One player in the search list.
 */
public class PlayerData {
    private String playerName;
    private String country;
    private String Player_Id;

    public String getPlayerName() {
        return playerName;
    }

    public String getCountry() {
        return country;
    }

    public String getPlayer_Id() {
        return Player_Id;
    }
}
