/*
 * Relays scorecard lists and button events from whatever code produces them to the one listener
 * registered in each slot. Nine static fields hold the listeners: four over-by-over slots, four
 * full-card slots and one button slot, each filled or replaced by its own setter. Each relay
 * method forwards its arguments only when its slot is non-null and otherwise drops them silently.
 * Data sent before a listener registers is therefore lost, not queued.
 */
package com.telnetor.cricket.handler;

import com.telnetor.cricket.Interfaces.BtnClickListener;
import com.telnetor.cricket.Interfaces.FullCardTeam1DataUpdateListner;
import com.telnetor.cricket.Interfaces.FullCardTeam2DataUpdateListner;
import com.telnetor.cricket.Interfaces.FullCardTeam3DataUpdateListner;
import com.telnetor.cricket.Interfaces.FullCardTeam4DataUpdateListner;
import com.telnetor.cricket.Interfaces.OverByOverTeam1DataUpdateListner;
import com.telnetor.cricket.Interfaces.OverByOverTeam2DataUpdateListner;
import com.telnetor.cricket.Interfaces.OverByOverTeam3DataUpdateListner;
import com.telnetor.cricket.Interfaces.OverByOverTeam4DataUpdateListner;
import com.telnetor.cricket.models.FullCardBatsman;
import com.telnetor.cricket.models.OverByOverData;

import java.util.ArrayList;

public class InterfaceHandler {
    /**
     * The Team1 to Team4 slots are independent: an update sent to one slot never reaches another
     * slot's listener.
     */
    private static OverByOverTeam1DataUpdateListner overByOverTeam1DataUpdateListner;
    private static OverByOverTeam2DataUpdateListner overByOverTeam2DataUpdateListner;
    private static OverByOverTeam3DataUpdateListner overByOverTeam3DataUpdateListner;
    private static OverByOverTeam4DataUpdateListner overByOverTeam4DataUpdateListner;
    private static FullCardTeam1DataUpdateListner fullCardTeam1DataUpdateListner;
    private static FullCardTeam2DataUpdateListner fullCardTeam2DataUpdateListner;
    private static FullCardTeam3DataUpdateListner fullCardTeam3DataUpdateListner;
    private static FullCardTeam4DataUpdateListner fullCardTeam4DataUpdateListner;
    private static BtnClickListener btnClickListener;


    /**
     * Passes key and value on unchanged. It does nothing if no button listener is registered.
     */
    public static void brnClick(String key, String value) {
        if(btnClickListener!=null){
            btnClickListener.onBtnClickListener(key,value);
        }
    }

    /**
     * Passes the list reference itself to the listener, so later changes the caller makes to
     * overByOverDataList are visible to the receiver. A null list is forwarded as is.
     */
    public static void overByOverTeam1DataUpdate(ArrayList<OverByOverData> overByOverDataList) {
        if(overByOverTeam1DataUpdateListner!=null){
            overByOverTeam1DataUpdateListner.onOverByOverDataUpdateListner(overByOverDataList);
        }
    }
    /**
     * Same relay as overByOverTeam1DataUpdate, but for the Team2 slot only.
     */
    public static void overByOverTeam2DataUpdate(ArrayList<OverByOverData> overByOverDataList) {
        if(overByOverTeam2DataUpdateListner!=null){
            overByOverTeam2DataUpdateListner.onOverByOverDataUpdateListner(overByOverDataList);
        }
    }
    /**
     * Same relay for the Team3 slot; it does nothing while that slot is empty.
     */
    public static void overByOverTeam3DataUpdate(ArrayList<OverByOverData> overByOverDataList) {
        if(overByOverTeam3DataUpdateListner!=null){
            overByOverTeam3DataUpdateListner.onOverByOverDataUpdateListner(overByOverDataList);
        }
    }
    /**
     * Same relay for the Team4 slot; it does nothing while that slot is empty.
     */
    public static void overByOverTeam4DataUpdate(ArrayList<OverByOverData> overByOverDataList) {
        if(overByOverTeam4DataUpdateListner!=null){
            overByOverTeam4DataUpdateListner.onOverByOverDataUpdateListner(overByOverDataList);
        }
    }
    /**
     * Full-card counterpart of the over-by-over relays. It forwards the batsman list reference
     * unchanged when a listener is set.
     */
    public static void fullCardTeam1DataUpdate(ArrayList<FullCardBatsman> fullCardBatsmanList) {
        if(fullCardTeam1DataUpdateListner!=null){
            fullCardTeam1DataUpdateListner.onFullCardTeam1DataUpdateListner(fullCardBatsmanList);
        }
    }
    /**
     * The Team2 to Team4 interfaces each declare a method named onFullCardTeam1DataUpdateListner,
     * so that name is called here even though this is the Team2 slot.
     */
    public static void fullCardTeam2DataUpdate(ArrayList<FullCardBatsman> fullCardBatsmanList) {
        if(fullCardTeam2DataUpdateListner!=null){
            fullCardTeam2DataUpdateListner.onFullCardTeam1DataUpdateListner(fullCardBatsmanList);
        }
    }
    public static void fullCardTeam3DataUpdate(ArrayList<FullCardBatsman> fullCardBatsmanList) {
        if(fullCardTeam3DataUpdateListner!=null){
            fullCardTeam3DataUpdateListner.onFullCardTeam1DataUpdateListner(fullCardBatsmanList);
        }
    }
    public static void fullCardTeam4DataUpdate(ArrayList<FullCardBatsman> fullCardBatsmanList) {
        if(fullCardTeam4DataUpdateListner!=null){
            fullCardTeam4DataUpdateListner.onFullCardTeam1DataUpdateListner(fullCardBatsmanList);
        }
    }

    /**
     * Setters overwrite their slot. Passing null makes later updates for that slot be dropped by
     * the relay's null check.
     */
    public static void setOverByOverTeam1DataUpdateListner(OverByOverTeam1DataUpdateListner overByOverTeam1DataUpdateListner) {
        InterfaceHandler.overByOverTeam1DataUpdateListner = overByOverTeam1DataUpdateListner;
    }

    public static void setOverByOverTeam2DataUpdateListner(OverByOverTeam2DataUpdateListner overByOverTeam2DataUpdateListner) {
        InterfaceHandler.overByOverTeam2DataUpdateListner = overByOverTeam2DataUpdateListner;
    }

    public static void setOverByOverTeam3DataUpdateListner(OverByOverTeam3DataUpdateListner overByOverTeam3DataUpdateListner) {
        InterfaceHandler.overByOverTeam3DataUpdateListner = overByOverTeam3DataUpdateListner;
    }

    public static void setOverByOverTeam4DataUpdateListner(OverByOverTeam4DataUpdateListner overByOverTeam4DataUpdateListner) {
        InterfaceHandler.overByOverTeam4DataUpdateListner = overByOverTeam4DataUpdateListner;
    }

    public static void setFullCardTeam1DataUpdateListner(FullCardTeam1DataUpdateListner fullCardTeam1DataUpdateListner) {
        InterfaceHandler.fullCardTeam1DataUpdateListner = fullCardTeam1DataUpdateListner;
    }

    public static void setFullCardTeam2DataUpdateListner(FullCardTeam2DataUpdateListner fullCardTeam2DataUpdateListner) {
        InterfaceHandler.fullCardTeam2DataUpdateListner = fullCardTeam2DataUpdateListner;
    }

    public static void setFullCardTeam3DataUpdateListner(FullCardTeam3DataUpdateListner fullCardTeam3DataUpdateListner) {
        InterfaceHandler.fullCardTeam3DataUpdateListner = fullCardTeam3DataUpdateListner;
    }

    public static void setFullCardTeam4DataUpdateListner(FullCardTeam4DataUpdateListner fullCardTeam4DataUpdateListner) {
        InterfaceHandler.fullCardTeam4DataUpdateListner = fullCardTeam4DataUpdateListner;
    }

    /**
     * Registering replaces the previous button listener, and passing null turns brnClick into a
     * no-op.
     */
    public static void setBtnClickListener(BtnClickListener btnClickListener) {
        InterfaceHandler.btnClickListener = btnClickListener;
    }

}
