/*
 * Carries a full scorecard as eight independent lists, four named for batsmen and four for
 * bowlers, each behind its own getter and setter pair. A setter keeps the passed list reference
 * itself. Nothing is initialised, so any getter returns null until its setter is called.
 */
package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.models.FullCardBatsman;

import java.util.ArrayList;

public class FullCardResponse {
    /**
     * Batsman1 to Batsman4 are separate lists that share no state; nothing in this class ties a
     * number to a particular innings.
     */
    private ArrayList<FullCardBatsman> Batsman1;
    private ArrayList<FullCardBatsman> Batsman2;
    private ArrayList<FullCardBatsman> Batsman3;
    private ArrayList<FullCardBatsman> Batsman4;
    /**
     * The bowler lists use the same FullCardBatsman element type as the batsman lists, so one row
     * model serves both kinds of entry.
     */
    private ArrayList<FullCardBatsman> Bowler1;
    private ArrayList<FullCardBatsman> Bowler2;
    private ArrayList<FullCardBatsman> Bowler3;
    private ArrayList<FullCardBatsman> Bowler4;

    public ArrayList<FullCardBatsman> getBatsman1() {
        return Batsman1;
    }

    public void setBatsman1(ArrayList<FullCardBatsman> batsman1) {
        Batsman1 = batsman1;
    }

    public ArrayList<FullCardBatsman> getBatsman2() {
        return Batsman2;
    }

    public void setBatsman2(ArrayList<FullCardBatsman> batsman2) {
        Batsman2 = batsman2;
    }

    public ArrayList<FullCardBatsman> getBatsman3() {
        return Batsman3;
    }

    public void setBatsman3(ArrayList<FullCardBatsman> batsman3) {
        Batsman3 = batsman3;
    }

    public ArrayList<FullCardBatsman> getBatsman4() {
        return Batsman4;
    }

    public void setBatsman4(ArrayList<FullCardBatsman> batsman4) {
        Batsman4 = batsman4;
    }

    public ArrayList<FullCardBatsman> getBowler1() {
        return Bowler1;
    }

    public void setBowler1(ArrayList<FullCardBatsman> bowler1) {
        Bowler1 = bowler1;
    }

    public ArrayList<FullCardBatsman> getBowler2() {
        return Bowler2;
    }

    public void setBowler2(ArrayList<FullCardBatsman> bowler2) {
        Bowler2 = bowler2;
    }

    public ArrayList<FullCardBatsman> getBowler3() {
        return Bowler3;
    }

    public void setBowler3(ArrayList<FullCardBatsman> bowler3) {
        Bowler3 = bowler3;
    }

    public ArrayList<FullCardBatsman> getBowler4() {
        return Bowler4;
    }

    public void setBowler4(ArrayList<FullCardBatsman> bowler4) {
        Bowler4 = bowler4;
    }
}
