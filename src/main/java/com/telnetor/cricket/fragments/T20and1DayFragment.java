/*
 * Shows the ball-by-ball score of one match, identified by the key passed to newInstance, as two
 * team score lines and a tabbed ViewPager, with a banner ad below. Data is loaded when the view is
 * built, when Refresh is pressed, and every 32 seconds by m_Runnable through mHandler while the
 * fragment is started. refreshCounter tells a load how to show itself: 1 shows the progress bar,
 * and 0, set by the timer, shows an "Auto Refresh" toast instead. The first success response
 * creates the pager adapter, and later ones send team data through InterfaceHandler.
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

public class T20and1DayFragment extends Fragment {

    Advertise advertise;
    public TabLayout tabs;
    public ViewPager pager;
    FragmentActivity mActivity;
    ProgressBar progressBar;
    LinearLayout layout;
    OverByOverAdapter overByOverAdapter;
    public TextView team1ScoreText, team2ScoreText;
    String match_key;
    Button refresh, back;

    /**
     * Starts at 1, so the first load from the view shows the progress bar rather than the
     * auto-refresh toast.
     */
    int refreshCounter = 1;

    Handler mHandler;
    /**
     * On each tick, any value other than 2 is reset to 0 and a load runs; the tick then schedules
     * itself again, so it repeats every 32000 ms until its callbacks are removed.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            if (refreshCounter != 2) {
                refreshCounter = 0;
                loadOverbyOverdata();
            }
            mHandler.postDelayed(m_Runnable, 32000);
        }
    };


    public T20and1DayFragment() {
        // Required empty public constructor
    }

    /**
     * The match key goes under "key", which onCreate reads back into match_key before any load
     * uses it.
     */
    public static T20and1DayFragment newInstance(String match_key) {
        T20and1DayFragment fragment = new T20and1DayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", match_key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            match_key = bundle.getString("key");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_t20and1_day, container, false);
        mActivity = getActivity();
        intiUi(view);
        return view;
    }

    private void intiUi(View view) {
        Utils.showLogerClassName("T20and1DayFragment");
        progressBar = view.findViewById(R.id.progressBar);
        back = view.findViewById(R.id.back);
        pager = view.findViewById(R.id.pager);
        tabs = view.findViewById(R.id.tabs);
        layout = view.findViewById(R.id.add);
        advertise = new Advertise();
        team1ScoreText = view.findViewById(R.id.team1NameScore);
        team2ScoreText = view.findViewById(R.id.team2NameScore);
        refresh = view.findViewById(R.id.refresh);
        refresh.setVisibility(View.VISIBLE);
        // mHandler is created here, and onStart depends on it; that works because the fragment's
        // view is created before onStart runs.
        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 32000);

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting 1 means a manual refresh shows the progress bar, even after a timer tick
                // has left the counter at 0.
                refreshCounter = 1;
                loadOverbyOverdata();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole host activity, not just this fragment.
                mActivity.finish();
            }
        });
        advertise.Banner(layout, mActivity);
        loadOverbyOverdata();
    }
    // obo data

    private void loadOverbyOverdata() {
        if (refreshCounter == 0) {
            Toast.makeText(mActivity, "Auto Refresh", Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        ContentValues cv = new ContentValues();
        cv.put("match_key", match_key);
        // The team names are read from preferences at every load, so whatever values are stored
        // then are sent.
        cv.put("team1", Utils.retrieveValuesFromSharedPreferences(mActivity, "firstBatTeamName"));
        cv.put("team2", Utils.retrieveValuesFromSharedPreferences(mActivity, "secondBatTeamName"));
        OverByOverHandler.setOverByOverResponseListner(new OverByOverResponseListner() {
            @Override
            public void onOverByOverResponseListner(OverByOverResponse response) {
                progressBar.setVisibility(View.GONE);
                // The status is checked for null before equals is called, so a response without a
                // status only hides the bar.
                if (response.getStatus() != null) {
                    if (response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                        populateData(response.getData());
                    }
                }
            }
        });
        OverByOverHandler.getOverByOverData(mActivity, cv,AppUrl.ScoreBall);
    }



    private void populateData(OverByOverDataArray overByOverDataArray) {
        if (overByOverDataArray != null) {
            // A missing score string defaults to "0", which the checks below treat as no score.
            // For example, when getRun_str2 returns null, the second score line is hidden.
            String run_str1 = "0", run_str2 = "0";
            if (overByOverDataArray.getRun_str1() != null) {
                run_str1 = overByOverDataArray.getRun_str1();
            }
            if (overByOverDataArray.getRun_str2() != null) {
                run_str2 = overByOverDataArray.getRun_str2();
            }

            if (run_str1.equalsIgnoreCase("0")) {
                team1ScoreText.setVisibility(View.GONE);
            } else {
                team1ScoreText.setVisibility(View.VISIBLE);
                team1ScoreText.setText((run_str1));
            }
            if (run_str2.equalsIgnoreCase("0")) {
                team2ScoreText.setVisibility(View.GONE);
            } else {
                team2ScoreText.setVisibility(View.VISIBLE);
                team2ScoreText.setText((run_str2));
            }

            // The pager adapter and tabs are built only once. Later responses hand each team's
            // data to the existing pages through InterfaceHandler instead of rebuilding the pager.
            if (overByOverAdapter == null) {
                overByOverAdapter = new OverByOverAdapter(mActivity, mActivity.
                        getSupportFragmentManager(), overByOverDataArray, false);
                pager.setAdapter(overByOverAdapter);
                tabs.setupWithViewPager(pager);
            } else {
                InterfaceHandler.overByOverTeam1DataUpdate(overByOverDataArray.getTeam1());
                InterfaceHandler.overByOverTeam2DataUpdate(overByOverDataArray.getTeam2());
            }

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
        // Removing the callbacks stops the 32-second cycle while the fragment is not visible, and
        // onStart schedules it again.
        mHandler.removeCallbacks(m_Runnable);
    }

}
