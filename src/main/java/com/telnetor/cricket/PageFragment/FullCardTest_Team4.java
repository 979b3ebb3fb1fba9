/*
 * Fragment that inflates a single-list layout and keeps its RecyclerView in a public field. The
 * test full-card URL is read when the view is created. A batting list can be handed in through
 * setList at any time.
 */
package com.telnetor.cricket.PageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Model.InningsOneBatting;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.CustomBatting_Adapter;
import com.telnetor.cricket.utilities.AppUrl;

import java.util.ArrayList;

public class FullCardTest_Team4 extends Fragment {
    ArrayList<InningsOneBatting> battingTeamFoutList;
    public static CustomBatting_Adapter adapterBattingTeamfour;
    public RecyclerView battingTeamfourListView;
    public static String name;
    String run_str;
    String url, jsonStr;

    public FullCardTest_Team4() {
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes the caller
     * makes to that list are seen here.
     */
    public void setList(ArrayList<InningsOneBatting> list) {
        this.battingTeamFoutList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        url = AppUrl.TestFullCard;
        View rootView = inflater.inflate(
                R.layout.single_listview_layout, container, false);
        battingTeamfourListView = rootView.findViewById(R.id.listView);
        return rootView;
    }

}
