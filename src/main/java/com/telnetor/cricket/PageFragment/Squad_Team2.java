/*
 * Fragment that lists team B's squad, read as one comma-separated string from shared preferences
 * under teamBSquad. Each piece of the split becomes one row of SquadAdapter in a vertical
 * RecyclerView, built when the view is created.
 */
package com.telnetor.cricket.PageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.SquadAdapter;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class Squad_Team2 extends Fragment {

    public RecyclerView recycler_view;
    FragmentActivity mActivity;
    private RecyclerView.Adapter adapter;
    private ArrayList<String> dataList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.listview_layout, container, false);
        mActivity = getActivity();
        recycler_view = view.findViewById(R.id.recycler_view);
        dataList = new ArrayList<>();
        loadData();
        return view;

    }


    private void loadData() {
        String squad = Utils.retrieveValuesFromSharedPreferences(mActivity, "teamBSquad");
        // Splitting 'p,q,r' yields three names in stored order, and trailing commas add no empty
        // rows. A fresh list is made each time the view is created.
        dataList = new ArrayList<>(Arrays.asList(squad.split(",")));
        populateData();
    }

    protected void populateData() {

        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));

        // An empty list leaves the RecyclerView with a layout manager but no adapter.
        if (dataList != null && dataList.size() > 0) {

            adapter = new SquadAdapter(mActivity, dataList);
            recycler_view.setAdapter(adapter);
        }


    }

}
