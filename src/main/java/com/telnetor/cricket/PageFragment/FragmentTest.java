/*
 * Shows a team ranking table. setList keeps the given list by reference, and onCreateView hands it
 * to a new Team_Adapter in a vertical RecyclerView.
 */
package com.telnetor.cricket.PageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Model.TeamItem;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.Team_Adapter;

import java.util.ArrayList;

/**
 * One format's team ranking table, a row per team. FragmentODI and FragmentT20 are the same page
 * for the other formats.
 */
public class FragmentTest extends Fragment {
    ArrayList<TeamItem> teamList;

    /**
     * Must run before the view is made, otherwise the adapter is built with a null list.
     */
    public void setList(ArrayList<TeamItem> list) {
        teamList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ranking_team_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list held when the view is made. A later setList changes only the
        // field, so the table changes only when the view is made again.
        recyclerView.setAdapter(new Team_Adapter(getActivity(), teamList));
        return view;
    }
}
