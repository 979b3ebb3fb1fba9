/*
 * Shows one innings of batting rows in a single-column grid. setList stores the rows and registers
 * this page as the listener for its position's slot. onCreateView builds a CustomBatting_Adapter
 * from the stored rows. onFullCardTeam1DataUpdateListner swaps in refreshed rows and passes them
 * to that adapter.
 */
package com.telnetor.cricket.PageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.FullCardTeam1DataUpdateListner;
import com.telnetor.cricket.Interfaces.FullCardTeam2DataUpdateListner;
import com.telnetor.cricket.Interfaces.FullCardTeam3DataUpdateListner;
import com.telnetor.cricket.Interfaces.FullCardTeam4DataUpdateListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.CustomBatting_Adapter;
import com.telnetor.cricket.handler.InterfaceHandler;
import com.telnetor.cricket.models.FullCardBatsman;

import java.util.ArrayList;

/**
 * One innings page of the scorecard. The rows arrive through setList before the view is made;
 * refreshed rows arrive through the InterfaceHandler slot of the page's position (0 to 3).
 */
public class FullCardTest_Team1 extends Fragment implements FullCardTeam1DataUpdateListner, FullCardTeam2DataUpdateListner,
        FullCardTeam3DataUpdateListner, FullCardTeam4DataUpdateListner {
    ArrayList<FullCardBatsman> battingTeamList;
    CustomBatting_Adapter adapter;

    public FullCardTest_Team1() {
    }

    public void setList(ArrayList<FullCardBatsman> list, int position) {
        // A position outside 0 to 3 registers nowhere but still stores the list, so that page
        // never receives refreshed rows.
        if (position == 0) {
            InterfaceHandler.setFullCardTeam1DataUpdateListner(this);
        } else if (position == 1) {
            InterfaceHandler.setFullCardTeam2DataUpdateListner(this);
        } else if (position == 2) {
            InterfaceHandler.setFullCardTeam3DataUpdateListner(this);
        } else if (position == 3) {
            InterfaceHandler.setFullCardTeam4DataUpdateListner(this);
        }
        this.battingTeamList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.single_listview_layout, container, false);
        RecyclerView listView = rootView.findViewById(R.id.listView);
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Kept in a field so later updates reach this same adapter instead of building a new one.
        adapter = new CustomBatting_Adapter(battingTeamList, getActivity());
        listView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Replaces the held rows, so a view made after this call starts from the refreshed list.
     */
    @Override
    public void onFullCardTeam1DataUpdateListner(ArrayList<FullCardBatsman> list) {
        battingTeamList = list;
        // An update can arrive before onCreateView. In that case only the list is kept, and the
        // adapter built later starts from it.
        if (adapter != null) {
            adapter.updateList(list);
        }
    }
}
