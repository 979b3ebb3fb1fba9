/*
 * Fetches the most-fifties table with a Volley GET to AppUrl.most_fifties and shows it in a
 * one-column RecyclerView. onCreateView resets dataList and sends the request only when a network
 * is available; otherwise it shows a toast. A JSON response goes to PostExecute, which parses each
 * row of data into dataList and rebinds MostFifties_Adapter after every row. The progress dialog
 * from CommonMethods is shown before the request and hidden on the error path and at each end of
 * parsing.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.telnetor.cricket.Model.BestBowlingModel;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.MostFifties_Adapter;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostFifties extends Fragment {
    JSONArray rows = null;
    String jsonStr;
    public String url= AppUrl.most_fifties;

    RecyclerView recyclerView;
    List<BestBowlingModel> dataList;
    MostFifties_Adapter adapter;
    String id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // dataList is recreated here, so rows from a previous view are dropped before the new
        // request appends its own.
        dataList = new ArrayList<>();
        id = "2";
        View rootView = inflater.inflate(R.layout.most_fifties, container, false);
        intiUi(rootView);
        return rootView;
    }

    private void intiUi(View rootView) {
        recyclerView = rootView.findViewById(R.id.mostfifties);
        if (CommonMethods.isNetworkAvailable(getActivity())){
            getData();

        }else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }

    private void getData() {
        // The dialog shown here is hidden later, either by the error listener or by PostExecute,
        // depending on the outcome.
        CommonMethods.showProgressDialog(getActivity());

        // Each call builds a new request queue from the application context, stopped once it has
        // answered.
        RequestQueue mRequestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // With GET and a null request body no JSON is sent, and the listener receives the response
        // already parsed into a JSONObject.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        mRequestQueue.stop();
                        VolleyLog.d("", "Response: " + response.toString());
                        if (response != null) {

                            PostExecute(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On an error nothing is parsed and no alert is shown, so the list keeps whatever
                // it held; the dialog is hidden and the message is logged.
                mRequestQueue.stop();
                CommonMethods.hideProgressDialog();
                VolleyLog.d("", "Error: " + error.getMessage());
            }
        });
        mRequestQueue.add(req);
    }


    protected void PostExecute(JSONObject response) {
        // A null response adds no rows and only hides the dialog.
        if (response == null) {
            CommonMethods.hideProgressDialog();

        } else {
            try {
                // A missing data array or a missing key throws JSONException. Rows added before
                // the failing one stay in dataList.
                rows = response.getJSONArray("data");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject jsonObject = rows.getJSONObject(i);
                    // Except for Name, these keys are lower case, unlike the leading-run rows, and
                    // a row missing any one of them throws.
                    String name = jsonObject.getString("Name");
                    String nation = jsonObject.getString("country");
                    // The values of matches, innings, run, avg and fifties fill the third to
                    // seventh constructor positions in that order.
                    String matches = jsonObject.getString("matches");
                    String innings = jsonObject.getString("innings");
                    String runs = jsonObject.getString("run");
                    String average = jsonObject.getString("avg");
                    String fifties = jsonObject.getString("fifties");


                    // For example, matches 8, innings 8, run 410, avg 51.25 and fifties 4 are
                    // stored as those strings in positions three to seven, with the country first
                    // and the name second.
                    dataList.add(new BestBowlingModel(nation, name, matches, innings, runs, average, fifties));

                    Log.d("Response: ", "> " + name);

                        // The adapter is rebuilt once per row, so the adapter attached last holds
                        // every parsed row.
                        populateData();

                }
                // The dialog is hidden after the loop, so an empty data array still clears it and
                // attaches no adapter.
                CommonMethods.hideProgressDialog();

            } catch (JSONException e) {
                e.printStackTrace();
                CommonMethods.hideProgressDialog();
            }
        }
    }

    /**
     * Each call creates a new GridLayoutManager and a new adapter over the same dataList instance.
     */
    private void populateData() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(manager);
        adapter = new MostFifties_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }
}
