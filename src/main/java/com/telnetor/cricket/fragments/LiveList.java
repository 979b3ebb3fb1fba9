/*
 * Lists live matches. When the view is built and the network is available, it shows a spinner and
 * sends a GET request for LiveMatchDetail_URL through MatchApiHandler. The registered listener
 * hides the spinner and then either fills a vertical list with the returned matches or hides the
 * list and writes a status line into the marquee text view. Without a network, only a toast
 * appears.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.telnetor.cricket.Interfaces.MatchDataResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.MatchDataResponse;
import com.telnetor.cricket.adapter.LiveMatchListAdapter;
import com.telnetor.cricket.handler.MatchApiHandler;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class LiveList extends Fragment {


    RecyclerView recyclerView;
    ProgressBar progressBar;
    LiveMatchListAdapter adapter;
    FragmentActivity mActivity;
    TextView tv;

    public static String format;
    /**
     * Initialized empty so it is non-null before any response; a successful response replaces it.
     */
    ArrayList<MatchData> dataList = new ArrayList<>();

    public LiveList() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.livelist, container, false);
        mActivity = getActivity();
        intUI(v);
        return v;
    }

    private void intUI(View v) {
        progressBar = v.findViewById(R.id.progressBar);
        tv = v.findViewById(R.id.marque);
        recyclerView = v.findViewById(R.id.gridView1);
        if (CommonMethods.isNetworkAvailable(mActivity)) {
            getLiveListData();
        } else {
            Toast.makeText(mActivity, "Internet is not Available", Toast.LENGTH_LONG).show();
        }
    }

    private void getLiveListData() {
        progressBar.setVisibility(View.VISIBLE);

        MatchApiHandler.setMatchDataResponseListner(new MatchDataResponseListner() {
            @Override
            public void onMatchDataResponseListner(MatchDataResponse response) {
                progressBar.setVisibility(View.GONE);
                // There are three outcomes: success with data shows the list, success without data
                // shows the server-error text, and any other status shows the internet hint.
                if (response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    if (response.getData() != null) {
                        dataList = response.getData();
                        populateLiveScoreData();
                    } else {
                        // Hiding the list leaves the marquee text as the only feedback.
                        recyclerView.setVisibility(View.GONE);
                        tv.setText("Server response error! Please stay with us, We are looking on it");
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tv.setText("Please check your internet!");
                }
            }
        });

        // The listener must already be registered above, since this call starts the request whose
        // result it receives.
        MatchApiHandler.getMatchData(mActivity, AppUrl.LiveMatchDetail_URL, Request.Method.GET);

    }

    private void populateLiveScoreData() {
        Utils.showLoger("populateLiveScoreData");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is built from the list just assigned in the listener.
        adapter = new LiveMatchListAdapter(mActivity, dataList);
        recyclerView.setAdapter(adapter);
    }
}
