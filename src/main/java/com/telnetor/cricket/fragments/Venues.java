/*
 * Shows a single-column list of ten venue countries, each paired with a drawable. onCreateView
 * calls intiUI, which creates fresh lists and finds the RecyclerView. setData then fills both
 * lists and calls populateData, which attaches a VenuesAdapter built from them.
 */
package com.telnetor.cricket.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.VenuesAdapter;

import java.util.ArrayList;
import java.util.List;

public class Venues extends Fragment {

    private RecyclerView recyclerView;
    /**
     * image runs parallel to country: the drawable at index i belongs to the country name at index
     * i, so both lists must be added to in step and in the same order.
     */
    List<Integer> image;
    List<String> country;
    VenuesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.venue, container, false);
        intiUI(view);
        return view;
    }

    private void intiUI(View view) {
        // New lists are made each time the view is created, so a recreated view does not repeat
        // the ten entries.
        image = new ArrayList<>();
        country = new ArrayList<>();
        recyclerView = view.findViewById(R.id.venueView);
        setData();
    }

    private void setData() {
        image.add(R.drawable.australia);
        country.add("Australia");
        image.add(R.drawable.bangladesh);
        country.add("Bangladesh");
        image.add(R.drawable.england);
        country.add("England");
        image.add(R.drawable.india);
        country.add("India");
        image.add(R.drawable.newzealand);
        country.add("New Zealand");
        image.add(R.drawable.pakistan);
        country.add("Pakistan");
        image.add(R.drawable.southafrica);
        country.add("South Africa");
        image.add(R.drawable.srilanka);
        country.add("Sri Lanka");
        image.add(R.drawable.uae);
        country.add("UAE");
        image.add(R.drawable.zimbabwe);
        country.add("Zimbabwe");

        populateData();

    }

    private void populateData() {
        // A span count of 1 puts one item in each row, so the grid manager lays the items out as a
        // plain vertical list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter=new VenuesAdapter(getActivity(),image,country);
        recyclerView.setAdapter(adapter);
    }
}
