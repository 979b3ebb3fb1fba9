/*
 * Shows news items. Building the view requests news data through CommenApiHandler after a listener
 * for the response is registered. A success status with non-null data fills a single-column grid
 * with a News_Adapter, and any other status shows an alert with the server's message. There is no
 * connectivity check or progress indicator.
 */
package com.telnetor.cricket.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.NewsResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.NewsDataResponse;
import com.telnetor.cricket.adapter.News_Adapter;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.NewsData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class News extends Fragment {

    TextView title;
    ArrayList<NewsData> dataList;
    News_Adapter adapter;
    private RecyclerView recyclerView;

    public News() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.news, container, false);
        intiUi(v);
        return v;
    }

    private void intiUi(View v) {
        title = v.findViewById(R.id.titled);
        recyclerView = v.findViewById(R.id.listView);
        getNewsData();
    }

    private void getNewsData() {
        Utils.showLoger("getSeriesStatsData ");

        CommenApiHandler.seNewsResponseListner(new NewsResponseListner() {
            @Override
            public void onNewsResponseListner(NewsDataResponse response) {
                if (response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    // A successful response without data falls through silently, leaving the list
                    // empty and showing no alert.
                    if (response.getData() != null) {
                        dataList = response.getData();
                        populateNewsData();
                    }

                } else {
                    // The alert text comes from the response itself, so the server sets its
                    // wording.
                    Utils.showAlert(getActivity(), response.getMessage());
                }

            }


        });

        CommenApiHandler.getNewsData(getActivity());
    }

    private void populateNewsData() {

        // One span makes the grid behave as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // News_Adapter takes the list first and the activity second, the reverse order from the
        // other adapters here.
        adapter = new News_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }


}
