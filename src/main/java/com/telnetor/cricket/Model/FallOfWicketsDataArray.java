/*
 * Groups fall-of-wicket data for four numbered slots, each with a list of FallOfWicketsItems and a
 * run string. The setters keep the exact list reference they are given, and the getters return
 * that same reference, so a change made through either side shows up on the other.
 */
package com.telnetor.cricket.Model;

import java.util.ArrayList;

/**
 * Each numbered list pairs with the run string of the same number only by name; nothing in the
 * class checks that both are set.
 */
public class FallOfWicketsDataArray {
    /**
     * Stays null until setTeam1_wicket is called, because no empty list is created by default, so
     * reading it before a set returns null rather than an empty list.
     */
    private ArrayList<FallOfWicketsItems> team1_wicket;
    private ArrayList<FallOfWicketsItems> team2_wicket;
    private ArrayList<FallOfWicketsItems> team3_wicket;
    private ArrayList<FallOfWicketsItems> team4_wicket;

    /**
     * Held as a plain string, so any numbers it carries must be parsed by the caller before
     * arithmetic.
     */
    private String run_str1;
    private String run_str2;
    private String run_str3;
    private String run_str4;


    /**
     * Returns the stored list itself, not a copy, so adding or removing items here alters this
     * object's data.
     */
    public ArrayList<FallOfWicketsItems> getTeam1_wicket() {
        return team1_wicket;
    }

    /**
     * Stores the reference as given; passing null clears the slot back to its unset state.
     */
    public void setTeam1_wicket(ArrayList<FallOfWicketsItems> team1_wicket) {
        this.team1_wicket = team1_wicket;
    }

    public ArrayList<FallOfWicketsItems> getTeam2_wicket() {
        return team2_wicket;
    }

    public void setTeam2_wicket(ArrayList<FallOfWicketsItems> team2_wicket) {
        this.team2_wicket = team2_wicket;
    }

    public ArrayList<FallOfWicketsItems> getTeam3_wicket() {
        return team3_wicket;
    }

    public void setTeam3_wicket(ArrayList<FallOfWicketsItems> team3_wicket) {
        this.team3_wicket = team3_wicket;
    }

    public ArrayList<FallOfWicketsItems> getTeam4_wicket() {
        return team4_wicket;
    }

    public void setTeam4_wicket(ArrayList<FallOfWicketsItems> team4_wicket) {
        this.team4_wicket = team4_wicket;
    }

    public String getRun_str1() {
        return run_str1;
    }

    public void setRun_str1(String run_str1) {
        this.run_str1 = run_str1;
    }

    public String getRun_str2() {
        return run_str2;
    }

    public void setRun_str2(String run_str2) {
        this.run_str2 = run_str2;
    }

    public String getRun_str3() {
        return run_str3;
    }

    public void setRun_str3(String run_str3) {
        this.run_str3 = run_str3;
    }

    public String getRun_str4() {
        return run_str4;
    }

    public void setRun_str4(String run_str4) {
        this.run_str4 = run_str4;
    }
}
