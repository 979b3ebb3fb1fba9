/*
 * Shows match history. Building the view at once requests history through CommenApiHandler, with
 * no connectivity check or progress indicator. A listener registered just before the request
 * receives the response. Only a success status with non-null data replaces the list and attaches a
 * HistoryAdapter in a vertical linear layout.
 */
package com.telnetor.cricket.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.HistoryResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.HistoryDataResponse;
import com.telnetor.cricket.adapter.HistoryAdapter;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.HistoryData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class History extends Fragment {


    RecyclerView recyclerView;
    HistoryAdapter adapter;

    ArrayList<HistoryData> dataList;


    FragmentActivity mActivity;


    public History() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.history, container, false);
        // mActivity is captured before intiUI because populateHistoryData builds its layout
        // manager and adapter from it.
        mActivity = getActivity();
        intiUI(v);
        return v;
    }

    private void intiUI(View v) {
        // Starts as an empty list, which is replaced rather than filled when a successful response
        // arrives.
        dataList = new ArrayList<>();
        recyclerView = v.findViewById(R.id.hislist);

        getHistoryData();
    }

    private void getHistoryData() {
        Utils.showLoger("getHistoryData");

        CommenApiHandler.seHistoryResponseListner(new HistoryResponseListner() {
            @Override
            public void onHistoryResponseListner(HistoryDataResponse response) {

                // A failed status or null data leaves the RecyclerView without an adapter and
                // shows no message.
                if (response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    if (response.getData() != null) {
                        dataList = response.getData();
                        populateHistoryData();
                    }
                }

            }
        });

        CommenApiHandler.getHistoryData(getActivity());
    }

    private void populateHistoryData() {
        Utils.showLoger("populateHistoryData");
        // The layout manager is set again on each call, together with a new adapter for the
        // current list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new HistoryAdapter(mActivity, dataList);
        recyclerView.setAdapter(adapter);
    }

}
