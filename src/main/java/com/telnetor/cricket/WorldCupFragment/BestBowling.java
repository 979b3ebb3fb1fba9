package com.telnetor.cricket.WorldCupFragment;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.Model.BestBowlingModel;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.MostWickets_Adapter;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the bowling table once per view creation. Parsed rows are appended to dataList, which
 * onCreateView recreates, so each new view starts from an empty list.
 */
public class BestBowling extends Fragment {
    JSONArray rows = null;
    String jsonStr;
    public String url= AppUrl.bestbowl;

    ProgressBar progressBar;
    Intent i;
    RecyclerView recyclerView;
    List<BestBowlingModel> dataList;
    MostWickets_Adapter adapter;
    String id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        dataList = new ArrayList<>();
        id = "2";
        View rootView = inflater.inflate(R.layout.bestbowling, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.bestbowling);
        getData();

        return rootView;
    }

    private void getData() {
        progressBar.setVisibility(View.VISIBLE);
        // The spinner is hidden before the outcome is checked, so it goes away on success and on
        // failure. On a failure nothing is parsed and no adapter is attached; a timeout alerts
        // "100" and any other failure "Fail", as in the other stats lists.
        new GetDataFromServerVolley(getActivity(), url, new ContentValues(), Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String strData, VolleyError errorVolley) {
                progressBar.setVisibility(View.GONE);

                if (!hasError && !isTimeOut) {
                    PostExecute(strData);
                } else if (isTimeOut) {
                    Utils.showAlert(getActivity(), AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                } else {
                    Utils.showAlert(getActivity(), AppUrl.SERVER_RESPONSE_CODE_ERROR);
                }

            }
        });
    }

    protected void PostExecute(String strData) {
        // A null body leaves the list empty and the view without an adapter.
        if (strData == null) {

        } else {
            try {
                JSONObject jsonObj = new JSONObject(strData);
                rows = jsonObj.getJSONArray("data");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject jsonObject = rows.getJSONObject(i);
                    String nation = jsonObject.getString("country");
                    String name = jsonObject.getString("Name");
                    // This local shadows the field id, so every row gets an empty id.
                    String id = "";
                    // The values of keys O, W, R and Er become the fourth to seventh constructor
                    // arguments, in that order.
                    String overs = jsonObject.getString("O");
                    String wickets = jsonObject.getString("W");
                    String runs = jsonObject.getString("R");
                    String economy = jsonObject.getString("Er");


                    dataList.add(new BestBowlingModel(nation, name, id, overs, wickets, runs, economy));

                    Log.d("Response: ", "> " + name);

                        // A new layout manager and adapter are attached after each row. Rows
                        // parsed before a JSONException therefore stay on screen.
                        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
                        recyclerView.setLayoutManager(manager);
                        adapter = new MostWickets_Adapter(dataList, getActivity());
                        recyclerView.setAdapter(adapter);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
