/*
 * Shows the fixture list. When the view is built, it starts an interstitial ad, checks
 * connectivity and then asks MatchApiHandler for fixtures. The response comes back through a
 * listener registered on MatchApiHandler just before the request, and a success status with data
 * fills a single-column grid. Without a network, only a toast is shown and no request is made.
 */
package com.telnetor.cricket.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.FixtureResponseListner;
import com.telnetor.cricket.Model.Items;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.FixtureDataResponse;
import com.telnetor.cricket.adapter.FixtureAdapter;
import com.telnetor.cricket.cricketworldcup2015live.Advertise;
import com.telnetor.cricket.handler.MatchApiHandler;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class Fixture extends Fragment {

    RecyclerView recyclerView;
    FixtureAdapter adapter;
    TextView title;
    ArrayList<Items> items;
    ArrayList<MatchData> dataList;
    ProgressBar progressBar;
    Advertise advertise;

    public Fixture() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fixture, container, false);

        intiUI(v);
        return v;
    }


    private void intiUI(View v) {
        items = new ArrayList<>();
        recyclerView = v.findViewById(R.id.gridView1);
        advertise = new Advertise();
        // The ad is started before the network check, so it is called whether or not fixtures can
        // be fetched.
        advertise.InterstitialAd(getActivity());
        progressBar = v.findViewById(R.id.progressBar);
        title = v.findViewById(R.id.titled);
        if (CommonMethods.isNetworkAvailable(getActivity())) {
            getFixtureData();
        } else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }

    private void getFixtureData() {
        Utils.showLoger("getFixtureData ");
        progressBar.setVisibility(View.VISIBLE);

        // The listener is set before getFixtures is called, so the response has a receiver when it
        // arrives.
        MatchApiHandler.seFixtureResponseListner(new FixtureResponseListner() {
            @Override
            public void onFixtureResponseListner(FixtureDataResponse response) {
                // The spinner is hidden for every response, but a non-success status or null data
                // leaves the list empty and shows no message.
                progressBar.setVisibility(View.GONE);
                if (response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    if (response.getData() != null) {
                        dataList = response.getData();
                        populateFixtureData();
                    }
                }
            }
        });
        MatchApiHandler.getFixtures(getActivity());
    }

    private void populateFixtureData() {
        // An empty list attaches no adapter, so the RecyclerView shows nothing.
        if (dataList != null && dataList.size() > 0) {
            // A span count of 1 makes the grid a single column, one fixture per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new FixtureAdapter(getActivity(), dataList);
            recyclerView.setAdapter(adapter);
        }
    }
}
