/*
 * Groups six lists from one reply: three of MatchData, two of PoolData and one of PointTable.
 * There are no setters, so each list stays null unless filled from outside the class, and the
 * getters hand back the stored lists, not copies.
 */
package com.telnetor.cricket.models;

import com.telnetor.cricket.Model.PointTable;

import java.util.ArrayList;

/**
 * Tournament data: live, recent and upcoming matches, pool tables and the league points table.
 */
public class WorldCupData {
    private ArrayList<MatchData> Current_MatchWC;
    private ArrayList<MatchData> Recent_Matchwc;
    private ArrayList<MatchData> FixtureWc;
    private ArrayList<PoolData> PoolA;
    private ArrayList<PoolData> PoolB;
    private ArrayList<PointTable> PointsTable;

    public ArrayList<MatchData> getCurrent_MatchWC() {
        return Current_MatchWC;
    }

    public ArrayList<MatchData> getRecent_Matchwc() {
        return Recent_Matchwc;
    }

    public ArrayList<MatchData> getFixtureWc() {
        return FixtureWc;
    }

    public ArrayList<PoolData> getPoolA() {
        return PoolA;
    }

    public ArrayList<PoolData> getPoolB() {
        return PoolB;
    }

    public ArrayList<PointTable> getPointsTable() {
        return PointsTable;
    }
}
