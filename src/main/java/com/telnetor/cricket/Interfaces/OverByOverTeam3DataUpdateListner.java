/*
 * Its method matches the Team1 interface's name and signature, so one implementation serves both.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.models.OverByOverData;

import java.util.ArrayList;

public interface OverByOverTeam3DataUpdateListner {
    void onOverByOverDataUpdateListner(ArrayList<OverByOverData> overByOverDataTeam3);
}
