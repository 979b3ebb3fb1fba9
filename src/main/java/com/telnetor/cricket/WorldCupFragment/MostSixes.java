/*
 * Shows a one-column list of players with their country and sixes count, fetched from
 * AppUrl.most_sixes. onCreateView makes a fresh dataList and calls intiUi, which binds the
 * RecyclerView and progress bar and starts getData. getData shows the progress bar and posts with
 * no parameters through GetDataFromServerVolley. The callback hides the bar and then either parses
 * the body in PostExecute or shows an alert. PostExecute builds a BestBowlingModel per row of
 * "data" in the shared dataList, and populateData puts that list into a new MostSIxes_Adapter.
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
import com.telnetor.cricket.adapter.MostSIxes_Adapter;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostSixes extends Fragment {
    ProgressBar progressBar;
    public String url = AppUrl.most_sixes;
    RecyclerView recyclerView;
    MostSIxes_Adapter adapter;

    /**
     * Replaced in every onCreateView, so rows never carry over between view creations. Every
     * adapter built here wraps this one list.
     */
    List<BestBowlingModel> dataList;
    String jsonStr;

    String id;
    public MostSixes() {

        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        id = "2";

        final View view = inflater.inflate(R.layout.mostsixes, container, false);
        intiUi(view);


        return view;
    }


    private void intiUi(View view) {
        recyclerView = view.findViewById(R.id.mostsixes);
        // Must be bound before getData, which makes it visible immediately.
        progressBar = view.findViewById(R.id.progressBar);
        getData();
    }


    private void getData() {
        progressBar.setVisibility(View.VISIBLE);

        // The POST body is an empty ContentValues.
        new GetDataFromServerVolley(getActivity(), url, new ContentValues(), Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Parsing runs only when both flags are false. Otherwise an alert shows "100" for
                // a timeout or "Fail" for any other failure.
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
     * A null body is ignored. If "data" is missing, or a row lacks "country", "Name" or "sixes",
     * the JSONException stops parsing, and earlier rows remain listed. For example, with four rows
     * where the third has no "sixes", two rows are shown.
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
                        String sixes = jsonObject.getString("sixes");

                        model.setName(name);
                        model.setCountry(country);
                        model.setSix(sixes);
                        dataList.add(model);



                        // Inside the loop, so the adapter is rebuilt after each row. With an empty
                        // "data" array no adapter is ever set.
                        populateData();

                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
    }


    private void populateData()
    {
        // Span count 1 gives one item per line.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MostSIxes_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }
    /**
     * Most recent "data" array from PostExecute.
     */
    JSONArray rows = null;

}
