/*
 * Shows the live scores and over-by-over pages for one match, identified by the "key" argument,
 * and reloads them on a repeating timer and when the refresh button is pressed. onCreate runs
 * before onCreateView, so match_key is set before intiUI starts the first load. intiUI also
 * creates the Handler that the timer, onStart and onStop share. Each load registers a listener on
 * OverByOverHandler and then requests AppUrl.ScoreBallTest, and the listener hands a successful
 * response to populateData. The first successful response builds the pager adapter, and later ones
 * push fresh team data through InterfaceHandler to the existing pages.
 */
package com.telnetor.cricket.fragments;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.Interfaces.OverByOverResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.OverByOverResponse;
import com.telnetor.cricket.adapter.OverByOverAdapter;
import com.telnetor.cricket.cricketworldcup2015live.Advertise;
import com.telnetor.cricket.handler.InterfaceHandler;
import com.telnetor.cricket.handler.OverByOverHandler;
import com.telnetor.cricket.models.OverByOverDataArray;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

public class TestMatchsFragment extends Fragment {

    FragmentActivity mActivity;
    public ViewPager pager;
    public TabLayout tabs;
    OverByOverAdapter overByOverAdapter;
    String match_key;
    ProgressBar progressBar;
    Button back;
    public TextView team1ScoreText, team2ScoreText;

    Advertise advertise;
    LinearLayout layout;
    Handler mHandler;
    Button refresh;
    /**
     * Sets how a load is signalled. 0 means the timer started it and a toast is shown, 1 means the
     * first load or a button press and the progress bar is shown, and the timer skips its reload
     * while the value is 2. The timer sets it to 0, so it stays 0 until the button is pressed
     * again.
     */
    int refreshCounter = 1;
    // Reloads the data every 32 seconds unless auto refresh is disabled
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            if (refreshCounter != 2) {
                refreshCounter = 0;
                loadOverbyOverdata();
            }
            // The runnable posts itself again even when it skips the reload, so the loop keeps
            // ticking every 32000 ms until onStop removes it.
            mHandler.postDelayed(m_Runnable, 32000);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_t20and1_day, container, false);
        mActivity = getActivity();
        intiUI(rootView);
        return rootView;
    }

    private void intiUI(View v) {

        Utils.showLogerClassName("TestMatchsFragment  ");
        progressBar = v.findViewById(R.id.progressBar);
        back = v.findViewById(R.id.back);
        pager = v.findViewById(R.id.pager);
        tabs = v.findViewById(R.id.tabs);
        advertise = new Advertise();
        layout = v.findViewById(R.id.add);
        team1ScoreText = v.findViewById(R.id.team1NameScore);
        team2ScoreText = v.findViewById(R.id.team2NameScore);
        refresh = v.findViewById(R.id.refresh);
        refresh.setVisibility(View.VISIBLE);
        // The no-argument Handler binds to the looper of the thread that builds the view, so the
        // timed reloads run on that thread and may touch views.
        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 32000);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCounter = 1;
                loadOverbyOverdata();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        advertise.Banner(layout, mActivity);
        // The first load runs with refreshCounter at its initial 1, so the progress bar is shown
        // rather than the toast.
        loadOverbyOverdata();


    }

    /**
     * The key goes into the fragment arguments under "key", which onCreate reads back into
     * match_key, so it is still there when the system recreates the fragment.
     */
    public static TestMatchsFragment newInstance(String keyid) {
        TestMatchsFragment fragment = new TestMatchsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", keyid);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void loadOverbyOverdata() {
        if (refreshCounter == 0) {
            Toast.makeText(mActivity, "Auto Refresh", Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The request carries match_key and the two batting team names stored in shared
        // preferences under "firstBatTeamName" and "secondBatTeamName".
        ContentValues contentValues = new ContentValues();
        contentValues.put("match_key", match_key);
        contentValues.put("team1", Utils.retrieveValuesFromSharedPreferences(mActivity, "firstBatTeamName"));
        contentValues.put("team2", Utils.retrieveValuesFromSharedPreferences(mActivity, "secondBatTeamName"));
        // The listener is set on each load, before the request is sent, so the response reaches
        // this fragment. The progress bar is hidden for every response delivered to it, whatever
        // its status.
        OverByOverHandler.setOverByOverResponseListner(new OverByOverResponseListner() {
            @Override
            public void onOverByOverResponseListner(OverByOverResponse response) {
                progressBar.setVisibility(View.GONE);
                // Only status "1" updates the screen, and only while the fragment is attached. A
                // null or other status leaves the previous scores and tabs in place.
                if (response.getStatus() != null) {
                    if (response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS) && isAdded()) {
                        populateData(response.getData());
                    }
                }
            }
        });
        OverByOverHandler.getOverByOverData(mActivity, contentValues, AppUrl.ScoreBallTest);
    }


    /**
     * A missing run string defaults to "0", and a "0" in runStr1 or runStr2 hides that team's
     * score view. runStr3 is added to team 1 and runStr4 to team 2 on a new line when they are not
     * "0". For example, runStr1 "320/10" with runStr3 "150/4" shows "320/10\n150/4". Visibility
     * depends only on runStr1 and runStr2, so team 1 stays hidden when runStr1 is "0", even if
     * runStr3 has a value.
     */
    private void populateData(OverByOverDataArray overByOverDataArray) {
        if (overByOverDataArray != null) {
            String runStr1, runStr2, runStr3, runStr4;
            if (overByOverDataArray.getRun_str1() != null) {
                runStr1 = overByOverDataArray.getRun_str1();
            } else {
                runStr1 = "0";
            }

            if (overByOverDataArray.getRun_str2() != null) {
                runStr2 = overByOverDataArray.getRun_str2();
            } else {
                runStr2 = "0";
            }

            if (overByOverDataArray.getRun_str3() != null) {
                runStr3 = overByOverDataArray.getRun_str3();
            } else {
                runStr3 = "0";
            }
            if (overByOverDataArray.getRun_str4() != null) {
                runStr4 = overByOverDataArray.getRun_str4();
            } else {
                runStr4 = "0";
            }


            if (runStr1.equalsIgnoreCase("0")) {
                team1ScoreText.setVisibility(View.GONE);
            } else {
                team1ScoreText.setVisibility(View.VISIBLE);
                team1ScoreText.setText(runStr1);
            }
            if (runStr2.equalsIgnoreCase("0")) {
                team2ScoreText.setVisibility(View.GONE);
            } else {
                team2ScoreText.setVisibility(View.VISIBLE);
                team2ScoreText.setText(runStr2);
            }

            if (!runStr3.equalsIgnoreCase("0")) {
                team1ScoreText.setText(runStr1 + "\n" + runStr3);
            }
            if (!runStr4.equalsIgnoreCase("0")) {
                team2ScoreText.setText(runStr2 + "\n" + runStr4);
            }


            // The adapter is null only until the first successful response. After that the pager
            // and tabs stay as built, and the four team lists are sent through InterfaceHandler
            // instead of replacing the adapter.
            if (overByOverAdapter == null) {
                overByOverAdapter = new OverByOverAdapter(mActivity, getChildFragmentManager(), overByOverDataArray, false);
                pager.setAdapter(overByOverAdapter);
                tabs.setupWithViewPager(pager);
            } else {
                InterfaceHandler.overByOverTeam1DataUpdate(overByOverDataArray.getTeam1());
                InterfaceHandler.overByOverTeam2DataUpdate(overByOverDataArray.getTeam2());
                InterfaceHandler.overByOverTeam3DataUpdate(overByOverDataArray.getTeam3());
                InterfaceHandler.overByOverTeam4DataUpdate(overByOverDataArray.getTeam4());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // match_key stays null when no arguments were given, and it is then put into the
            // request as null.
            match_key = getArguments().getString("key");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each start posts the auto refresh again, after onStop removed it; the post made with the
        // view is dropped first, so only one loop runs.
        mHandler.removeCallbacks(m_Runnable);
        mHandler.postDelayed(m_Runnable, 32000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the runnable stops the timed reloads while the fragment is stopped, and onStart
        // posts it again.
        mHandler.removeCallbacks(m_Runnable);
    }

}
