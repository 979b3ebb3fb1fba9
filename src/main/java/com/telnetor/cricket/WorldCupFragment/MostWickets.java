/*
 * Shows a one-column list of bowlers with country, name, matches and the O, W, ER and BBW figures,
 * fetched from AppUrl.mostwicket. onCreateView itself creates dataList, binds the progress bar and
 * RecyclerView, and starts getData. getData posts with no parameters through
 * GetDataFromServerVolley. Its callback hides the progress bar, then parses in PostExecute or
 * alerts. PostExecute appends one BestBowlingModel per row of "data" and rebinds a
 * MostWickets_Adapter on the shared list after each row.
 */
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
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostWickets extends Fragment {

    public String url = AppUrl.mostwicket;
    RecyclerView recyclerView;
    MostWickets_Adapter adapter;
    ProgressBar progressBar;
    Intent intent;
    List<BestBowlingModel> dataList;

    String id;
    public MostWickets() {

        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        // Fresh on every view creation, and shared by each adapter built in PostExecute.
        dataList = new ArrayList<>();

        final View view = inflater.inflate(R.layout.mostwicket, container, false);

        // Bound before getData, because getData shows progressBar at once and its callback later
        // fills recyclerView.
        progressBar =  view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.wicket);
        getData();

        return view;
    }



    private void getData() {
        progressBar.setVisibility(View.VISIBLE);

        // Empty ContentValues: the POST sends no fields.
        new GetDataFromServerVolley(getActivity(), url, new ContentValues(), Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Only the case where both flags are false is parsed. A timeout alerts "100", and
                // any other failure alerts "Fail".
                if (!hasError && !isTimeOut)
                {
                    PostExecute(response);
                }
                else {
                    if (isTimeOut)
                    {
                        Utils.showAlert(getActivity(), AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                    }
                    else
                    {
                        Utils.showAlert(getActivity(), AppUrl.SERVER_RESPONSE_CODE_ERROR);
                    }
                }
            }
        });

    }


    /**
     * Keys are read case-sensitively: "country", "Name", "Match", "O", "W", "ER", "BBW". A row
     * missing any of them throws JSONException. The loop stops there, and the rows before it stay
     * shown.
     */
    protected void PostExecute(String strData) {


        if (strData != null) {
            try {

                JSONObject jsonObj = new JSONObject(strData);
                rows = jsonObj.getJSONArray("data");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject jsonObject = rows.getJSONObject(i);
                    String country = jsonObject.getString("country");
                    String name = jsonObject.getString("Name");
                    String matches = jsonObject.getString("Match");
                    String o = jsonObject.getString("O");
                    String w = jsonObject.getString("W");
                    String er = jsonObject.getString("ER");
                    String bbw = jsonObject.getString("BBW");

                    // The seven-argument constructor is filled by position, so here the fourth to
                    // seventh slots hold the O, W, ER and BBW values.
                    dataList.add(new BestBowlingModel(country, name, matches, o, w, er,bbw));
                    Log.d("Response: ", "> " +name);

                    // Layout manager and adapter are rebuilt inside the loop, once per row. An
                    // empty "data" array leaves the RecyclerView without an adapter.
                    GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),1);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    adapter = new MostWickets_Adapter(dataList, getActivity());
                    recyclerView.setAdapter(adapter);
                }
                // CommonMethods.hideProgressDialog runs on all three exits of PostExecute:
                // success, parse failure and null body. The progress bar itself was already hidden
                // by the callback.
                CommonMethods.hideProgressDialog();
            } catch (final JSONException e) {
                e.printStackTrace();

                CommonMethods.hideProgressDialog();
            }
        } else {
            CommonMethods.hideProgressDialog();
        }
    }

    /**
     * Last "data" array parsed.
     */
    JSONArray rows = null;

}
