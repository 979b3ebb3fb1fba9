/*
 * Shows a one-column list of players with their country and fours count, fetched from
 * AppUrl.most_fours. onCreateView creates an empty dataList and calls intiUi, which binds the
 * progress bar and RecyclerView and then calls getData straight away. getData sends a POST through
 * GetDataFromServerVolley. Its callback hides the progress bar and either hands the body to
 * PostExecute or shows an alert. PostExecute turns each row of the "data" array into a
 * BestBowlingModel appended to dataList, and populateData binds that shared list to a new
 * MostFours_Adapter.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.content.ContentValues;
import android.content.Intent;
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
import com.telnetor.cricket.adapter.MostFours_Adapter;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostFours extends Fragment {
    ProgressBar progressBar;
    public String url = AppUrl.most_fours;
    RecyclerView recyclerView;
    MostFours_Adapter adapter;
    Intent intent;
    /**
     * Created anew in each onCreateView, so a recreated view starts empty. Parsed rows accumulate
     * here, and each adapter is built on this same list.
     */
    List<BestBowlingModel> dataList;
    String jsonStr;

    String id;
    public MostFours() {

        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        id = "2";

        final View view = inflater.inflate(R.layout.mostfours, container, false);
        intiUi(view);

        return view;
    }


    private void intiUi(View view) {
        // Both views are bound before getData, because getData shows the progress bar at once and
        // its callback later fills recyclerView.
        progressBar = view.findViewById(R.id.progressBar) ;
        recyclerView = view.findViewById(R.id.mostfours);

        getData();
    }


    private void getData() {
        progressBar.setVisibility(View.VISIBLE);

        // An empty ContentValues is passed, so the POST carries no parameters.
        new GetDataFromServerVolley(getActivity(), url, new ContentValues(), Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Rows are parsed only when both flags are false. A timeout shows the "100" alert,
                // any other failure "Fail".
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
     * A null body does nothing. A missing "data" key, or a row without "country", "Name" or
     * "fours", throws JSONException and ends the loop, but rows parsed before it stay in dataList
     * and are already shown. For example, with three rows where the second lacks "fours", only the
     * first row appears.
     */
    protected void PostExecute(String strData) {


        if (strData != null) {
                try {

                    JSONObject jsonObj = new JSONObject(strData);
                    rows = jsonObj.getJSONArray("data");
                    for (int i = 0; i < rows.length(); i++) {
                        BestBowlingModel model = new BestBowlingModel();

                        JSONObject jsonObject = rows.getJSONObject(i);

                        String country = jsonObject.getString("country");
                        String name = jsonObject.getString("Name");
                        String fours = jsonObject.getString("fours");

                       model.setName(name);
                       model.setCountry(country);
                       model.setFour(fours);
                       dataList.add(model);



                        // Runs inside the loop, once per row, so after row i the list shows i+1
                        // entries. An empty "data" array never reaches this call, and the
                        // RecyclerView keeps no adapter.
                        populateData();

                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
    }


    private void populateData()
    {
        // A span count of 1 makes the grid a plain single-column list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MostFours_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }
    /**
     * Holds the last "data" array parsed, and is reassigned on every PostExecute.
     */
    JSONArray rows = null;

}
