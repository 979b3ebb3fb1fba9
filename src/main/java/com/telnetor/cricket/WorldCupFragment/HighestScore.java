/*
 * Fetches the highest individual scores with a POST that carries no parameters, then lists them
 * one per row. onCreateView starts the request and returns at once. The Volley listener later
 * hides the spinner and either alerts on a timeout or error, or passes the body to PostExecute,
 * which parses the rows into dataList and attaches MostHundreds_Adapter.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.content.ContentValues;
import android.os.Bundle;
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
import com.telnetor.cricket.adapter.MostHundreds_Adapter;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the highest individual scores from AppUrl.highest: player, runs, balls, fours, sixes,
 * strike rate and flag, in the leadingscoreadapter rows.
 */
public class HighestScore extends Fragment {
    ProgressBar progressBar;
    RecyclerView recyclerView;
    List<BestBowlingModel> dataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh list is made on each view creation, so rows from an earlier view are not carried
        // into a rebuilt one.
        dataList = new ArrayList<>();
        View rootView = inflater.inflate(R.layout.highest_scores, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.highestscore);
        getData();
        return rootView;
    }

    private void getData() {
        // The spinner stays visible from the start of the request until the listener runs,
        // whatever outcome it reports.
        progressBar.setVisibility(View.VISIBLE);
        new GetDataFromServerVolley(getActivity(), AppUrl.highest, new ContentValues(), Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String strData, VolleyError errorVolley) {
                progressBar.setVisibility(View.GONE);
                // The timeout is checked before the error flag, so a timed-out request shows only
                // the timeout alert even if hasError is also set.
                if (isTimeOut) {
                    Utils.showAlert(getActivity(), AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                } else if (hasError) {
                    Utils.showAlert(getActivity(), AppUrl.SERVER_RESPONSE_CODE_ERROR);
                } else {
                    PostExecute(strData);
                }
            }
        });
    }

    /** Expects {"data":[...]} with keys country, Name, Run, Ball, Four, Six and Sr. */
    protected void PostExecute(String strData) {
        try {
            // A body that is not JSON or has no "data" array throws here. The catch then leaves
            // dataList empty, so the list is still attached but shows no rows.
            JSONArray rows = new JSONObject(strData).getJSONArray("data");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Every field is read with getString, so a row missing any of the seven keys
                // throws and ends the loop. Rows added before it are kept and still shown.
                dataList.add(new BestBowlingModel(row.getString("country"), row.getString("Name"), row.getString("Run"),
                        row.getString("Ball"), row.getString("Four"), row.getString("Six"), row.getString("Sr")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is attached after parsing whatever the outcome, and a span count of one
        // makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(new MostHundreds_Adapter(dataList, getActivity()));
    }
}
