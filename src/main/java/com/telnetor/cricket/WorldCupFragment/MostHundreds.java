/*
 * Shows a one-column list of players with country, matches, innings, run, avg and hundreds, loaded
 * from AppUrl.most_hundreds. onCreateView creates an empty dataList and calls intUi. intUi binds
 * the RecyclerView and calls getData only when CommonMethods reports a network. getData shows a
 * progress dialog and sends a GET JsonObjectRequest on a queue of its own, and Volley parses the
 * body into a JSONObject before the listener runs. PostExecute turns each row of "data" into a
 * BestBowlingModel, rebuilds the list and hides the dialog on every path, while the error listener
 * hides it itself.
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

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.telnetor.cricket.Model.BestBowlingModel;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.MostHundreds_Adapter;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostHundreds extends Fragment {
    public String url = AppUrl.most_hundreds;
    RecyclerView recyclerView;
    MostHundreds_Adapter adapter;

    List<BestBowlingModel> dataList;
    String jsonStr;

    String id;
    public MostHundreds() {

        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        id = "2";

        final View view = inflater.inflate(R.layout.mosthundreds, container, false);
        intUi(view);



        return view;
    }



    private void intUi(View view) {


        recyclerView = view.findViewById(R.id.mosthunderds);
        // With no network, only a toast appears: no request is sent, no dialog is shown and the
        // list stays empty.
        if (CommonMethods.isNetworkAvailable(getActivity())) {
            getData();
        } else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }



    private void getData() {
        CommonMethods.showProgressDialog(getActivity());
        // A new RequestQueue is built on every call, on the application context rather than the
        // activity, and stopped once it has answered.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // GET with a null body sends no payload. The listener receives the response already parsed
        // as JSON, so PostExecute takes a JSONObject rather than a string.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Stopping the queue in both listeners shuts down its dispatchers once this single
                // request has an outcome.
                requestQueue.stop();
                VolleyLog.d( "", "Response: " + response.toString());

                if (response != null)
                {
                    PostExecute(response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path never calls PostExecute, so the dialog is hidden here.
                // PostExecute hides it on the success path.
                requestQueue.stop();
                // hide the progress dialog
                CommonMethods.hideProgressDialog();
                VolleyLog.d( "", "Error: " + error.getMessage());

            }
        });
        requestQueue.add(jsonObjectRequest);
    }






    /**
     * Each row needs all seven keys. A missing one throws JSONException, which keeps the rows
     * already added, prints the trace and hides the dialog. The constructor takes its values by
     * position: country, name, matches, innings, run, avg, hundreds.
     */
    protected void PostExecute(JSONObject response) {
        if (response != null) {
                try {

                    rows = response.getJSONArray("data");
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject jsonObject = rows.getJSONObject(i);
                        String country = jsonObject.getString("country");
                        String name = jsonObject.getString("Name");
                        String matches = jsonObject.getString("matches");
                        String innings = jsonObject.getString("innings");
                        String run = jsonObject.getString("run");
                        String avg = jsonObject.getString("avg");
                        String hundreds = jsonObject.getString("hundreds");
                        dataList.add(new BestBowlingModel(country, name, matches, innings, run, avg,hundreds));
                        Log.d("Response: ", "> " + name);
                        // Called once per row, so a new adapter is built on the growing list each
                        // time. An empty array never reaches it.
                        populateDta();
                    }
                    // Reached only after every row is added, so the dialog closes once the full
                    // list is bound.
                    CommonMethods.hideProgressDialog();
                } catch (final JSONException e) {
                    e.printStackTrace();
                    CommonMethods.hideProgressDialog();
                }
            } else {
                CommonMethods.hideProgressDialog();
            }
    }



    private void populateDta() {



        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MostHundreds_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }
    /**
     * Last "data" array read by PostExecute.
     */
    JSONArray rows = null;

}
