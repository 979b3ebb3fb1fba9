/*
 * Fetches the leading run scorers from AppUrl.leadingrun with a POST and shows them in a
 * one-column RecyclerView. onCreateView resets dataList and checks the network: the request is
 * sent only when a connection exists, and otherwise a toast is shown. The response callback hides
 * the progress bar and, on success, passes the body to PostExecute. PostExecute parses each row of
 * the data array into dataList and rebinds the adapter after every row. It also calls
 * CommonMethods.hideProgressDialog on each parse outcome.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.content.ContentValues;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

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
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the leading run scorers, parses them into BestBowlingModel rows and shows them with
 * MostHundreds_Adapter, whose leadingscoreadapter rows bind all six columns.
 */
public class LeadingRun extends Fragment {
    JSONArray rows = null;
    String jsonStr;
    public String url= AppUrl.leadingrun;

    ProgressBar progressBar;
    RecyclerView recyclerView;
    List<BestBowlingModel> dataList;
    MostHundreds_Adapter adapter;
    String id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The list is created fresh for each new view, so a recreated view does not keep rows from
        // an earlier response.
        dataList = new ArrayList<>();
        id = "2";
        View rootView = inflater.inflate(R.layout.leadingrun, container, false);
        intiUi(rootView);
        return rootView;
    }

    private void intiUi(View rootView) {
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.highestscore);
        // Without a connection no request is sent, so the list stays empty and no adapter is
        // attached.
        if (CommonMethods.isNetworkAvailable(getActivity())){
            getData();

        }else {
            Toast.makeText(getActivity(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }

    private void getData() {
        progressBar.setVisibility(View.VISIBLE);
        // The request is a POST with an empty ContentValues body, and its result arrives only
        // through the ServerResponseListener below.
        new GetDataFromServerVolley(getActivity(), url, new ContentValues(), Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String strData, VolleyError errorVolley) {
                // The progress bar is hidden before the outcome is checked. A timeout shows alert
                // "100", any other failure "Fail", and only the remaining case is parsed.
                progressBar.setVisibility(View.GONE);

                if (isTimeOut || hasError) {
                    if (isTimeOut) {
                        Utils.showAlert(getActivity(), AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                    } else {
                        Utils.showAlert(getActivity(), AppUrl.SERVER_RESPONSE_CODE_ERROR);
                    }

                } else {
                    PostExecute(strData);
                }

            }
        });    }


    protected void PostExecute(String strData) {
        // A null body adds no rows and attaches no adapter; it only hides the shared dialog.
        if (strData == null) {
            CommonMethods.hideProgressDialog();

        } else {
            try {
                JSONObject jsonObj = new JSONObject(strData);
                // getJSONArray throws JSONException when data is absent or is not an array, and
                // the catch below handles that.
                rows = jsonObj.getJSONArray("data");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject jsonObject = rows.getJSONObject(i);
                    // Each key read with getString must be present, or the row throws and parsing
                    // stops there.
                    String name = jsonObject.getString("Name");
                    String nation = jsonObject.getString("country");
                    String matches = jsonObject.getString("Match");
                    String runs = jsonObject.getString("Run");
                    String average = jsonObject.getString("Avg");
                    String strikeRate = jsonObject.getString("Sr");
                    String innings = jsonObject.getString("Inn");


                    // The arguments are not in the order they were read: matches, innings, runs,
                    // average and strike rate fill positions three to seven. For example, a row
                    // with Match 10 and Inn 12 stores 10 in the third position and 12 in the
                    // fourth.
                    dataList.add(new BestBowlingModel(nation, name, matches, innings, runs, average, strikeRate));

                    Log.d("Response: ", "> " + name);

                    // This runs inside the loop, so three rows rebuild the adapter three times,
                    // and the last adapter shows all three rows.
                    populateData();

                }
                // This is reached only when every row has parsed; a parse failure goes to the
                // catch, which also hides the dialog.
                CommonMethods.hideProgressDialog();

            } catch (JSONException e) {
                // Rows added before the failing one stay in dataList, and any adapter already
                // attached keeps showing them.
                e.printStackTrace();
                CommonMethods.hideProgressDialog();
            }
        }
    }

    /**
     * Replaces the layout manager and adapter on each call. Every new adapter receives the same
     * dataList.
     */
    private void populateData() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(manager);
        adapter = new MostHundreds_Adapter(dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }
}
