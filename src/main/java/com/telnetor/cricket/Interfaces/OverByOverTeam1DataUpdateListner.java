/*
 * Callback that hands over a whole ArrayList of OverByOverData entries in one call.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.models.OverByOverData;

import java.util.ArrayList;

public interface OverByOverTeam1DataUpdateListner {
    void onOverByOverDataUpdateListner(ArrayList<OverByOverData> overByOverData);
}
