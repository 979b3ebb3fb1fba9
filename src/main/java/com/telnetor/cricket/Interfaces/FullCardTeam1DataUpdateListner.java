/*
 * Callback that hands over a whole ArrayList of FullCardBatsman entries in one call.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.models.FullCardBatsman;

import java.util.ArrayList;

public interface FullCardTeam1DataUpdateListner {
    void onFullCardTeam1DataUpdateListner(ArrayList<FullCardBatsman> fullCardBatsmanArrayList);
}
