/*
 * Its method has the same name and signature as the Team1 interface's, so one implementation
 * serves both.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.models.FullCardBatsman;

import java.util.ArrayList;

public interface FullCardTeam2DataUpdateListner {
    void onFullCardTeam1DataUpdateListner(ArrayList<FullCardBatsman> fullCardBatsmanTeam2ArrayList);
}
