/*
 * Loads recent match results and shows them in a single-column grid. When the view is created it
 * checks the network; if it is available it shows the progress bar, registers a listener with
 * MatchApiHandler and issues a GET to the recent-match URL, and otherwise it only shows a toast.
 * On a success status with data it replaces dataList and builds a RecentMatchAdapter. On any other
 * status it shows the server message in an alert.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.telnetor.cricket.Interfaces.MatchDataResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.MatchDataResponse;
import com.telnetor.cricket.adapter.RecentMatchAdapter;
import com.telnetor.cricket.handler.MatchApiHandler;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class Recent_Result extends Fragment
{
   TextView tv;
   FragmentActivity mActivity;
   RecyclerView recyclerView;
   ProgressBar progressBar;
   /**
    * Starts empty and is replaced only by a successful response that carries data.
    */
   ArrayList<MatchData> dataList = new ArrayList<>();
   RecentMatchAdapter adapter;
   public static String format;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recent_result, container,
                false);

        intUI( view);
        return view;
    }

    private void intUI(View view) {
        Utils.showLoger("Recent_Result Fragment ");

        mActivity =getActivity();
        progressBar = view.findViewById(R.id.progressBar);
        tv = view.findViewById(R.id.marque);
        // A TextView has to be selected for marquee scrolling to run, so this starts the ticker
        // text moving.
        tv.setSelected(true);
        recyclerView = view.findViewById(R.id.gridView1);
        if (CommonMethods.isNetworkAvailable(getActivity()) == true)
        {
            getRecentDataList();
        }
        else
        {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }

    private void getRecentDataList() {
        Utils.showLoger("getRecentDataList ");
       progressBar.setVisibility(View.VISIBLE);
        // The listener is registered before getMatchData is called, so the response from that call
        // is delivered here.
        MatchApiHandler.setMatchDataResponseListner(new MatchDataResponseListner() {
            @Override
            public void onMatchDataResponseListner(MatchDataResponse response) {
                progressBar.setVisibility(View.GONE);
                if(response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)){
                    // A success response with null data hides the bar but leaves the list as it
                    // was, without an adapter or alert.
                    if(response.getData() != null){
                        dataList = response.getData();
                        populateRecentData();
                    }
                }else{
                    Utils.showAlert(mActivity,response.getMessage());
                }
            }
        });
        MatchApiHandler.getMatchData(mActivity,AppUrl.Recent_Match,Request.Method.GET);
    }

    private void populateRecentData() {
        Utils.showLoger("populateRecentData");
        // A span count of 1 makes the grid a single column, one match per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new RecentMatchAdapter(getActivity(),dataList);
        recyclerView.setAdapter(adapter);

    }


}
