/*
 * Shows a match's fall-of-wickets data as two team score lines and a tabbed pager, and refreshes
 * it from the server on a timer. onCreate reads the match extras, picks the URL and the shared
 * static Constants.PAGE_COUNT from format and innings, starts the timer and makes the first fetch.
 * fetchFallOfWickets posts the match key and two stored team names, and its callback passes the
 * parsed data to populateData. populateData rebuilds the pager adapter on every answer. The timer
 * is removed in onStop and onDestroy and posted again in onRestart.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.Constants.Constants;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.Model.FallOfWicketsDataArray;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.FallOfWicketsResponse;
import com.telnetor.cricket.adapter.PagerAdapterFallofWickets;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;
import com.telnetor.cricket.volley.VolleyUtils;

/**
 * Live fall-of-wickets screen. It fetches once on create, and a 32 s timer may fetch again.
 * refreshCounter holds the state: 1 is the first load, 0 means the timer started the fetch or the
 * last request was answered, and 2 means a request has been issued.
 */
public class FallOFWickets extends FragmentActivity {
    public TextView team1Score, team2Score;
    public String key;
    String type;
    PagerAdapterFallofWickets adapterFallofWickets;
    Intent intent;
    public ViewPager pager;
    public TabLayout tabs;
    /**
     * Stays 0 until a timer tick records the pager's current item, so the first load opens on tab
     * 0.
     */
    int saveCurrentTabValue;
    /**
     * fetchFallOfWickets reads this value to choose between an "Auto Refresh" toast (0) and the
     * progress bar (any other value).
     */
    int refreshCounter = 1;
    ProgressBar progressBar;
    Button back;
    LinearLayout layout;
    Handler mHandler;
    Advertise advertise;
    String inn, format,day;
    private String fallOfWicketUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fall_wickets);
        mHandler = new Handler();
        Utils.logFBEvent(FallOFWickets.this, "FallOFWickets Activity");

        intent = getIntent();
        if (intent != null) {
            key = intent.getStringExtra("key");
            type = intent.getStringExtra("type");
            inn = intent.getStringExtra("innings");
            day = intent.getStringExtra("day");
            format = intent.getStringExtra("format");
        } else {
            finish();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Utils.showLoger("FallOFWickets key  " + key);
        progressBar = findViewById(R.id.progressBar);
        layout = findViewById(R.id.add);
        advertise = new Advertise();
        advertise.Banner(layout, this);
        team1Score = findViewById(R.id.team1NameScorefallwic);
        team2Score = findViewById(R.id.team2NameScorefallwic);
        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.viewpagerfallwickets);
        back = findViewById(R.id.back);
        // The first tick is posted before the first fetch. The fetch sets refreshCounter to 2 at
        // once, so a tick 32 s later is skipped if that request is still unanswered.
        mHandler.postDelayed(m_Runnable, 32 * 1000);
        // Test matches get 2 pages when innings is "1" and 4 for any other innings value, null
        // included. Every other format, null included, gets 2. The static PAGE_COUNT is also
        // written by FullCardActivity, so it is set here just before the fetch whose answer builds
        // the adapter.
        if (format != null && format.equalsIgnoreCase("test")) {
            Utils.showLoger("format test");
            if (inn!=null && inn.equalsIgnoreCase("1")) {
                Utils.showLoger("FallOFWickets inning "+inn);
                Constants.PAGE_COUNT = 2;
            } else {
                Utils.showLoger("FallOFWickets inning "+inn);
                Constants.PAGE_COUNT = 4;
            }
            fallOfWicketUrl = AppUrl.FallOfWicketsTest;
            fetchFallOfWickets();
        } else {
            Utils.showLoger("format odi");
            Constants.PAGE_COUNT = 2;
            fallOfWicketUrl = AppUrl.FallOfWickets;
            fetchFallOfWickets();
        }


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Runs every 32 s and re-posts itself whether or not it fetched. onStop and onDestroy remove
     * it, and onRestart posts it again. A fetch starts only when refreshCounter is not 2, so ticks
     * are skipped while a request is marked as issued.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            if (refreshCounter != 2) {
                if (CommonMethods.isNetworkAvailable(FallOFWickets.this)) {
                    refreshCounter = 0;
                    saveCurrentTabValue = pager.getCurrentItem();
                    fetchFallOfWickets();
                } else
                    Toast.makeText(FallOFWickets.this, "Internet is not Available", Toast.LENGTH_LONG).show();
            }
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        }
    };

    public void fetchFallOfWickets() {
        // onCreate reaches this with 1, so the progress bar shows. A timer tick sets 0 first, so
        // refreshes show a toast instead.
        if (refreshCounter == 0)
            Toast.makeText(this, "Auto Refresh", Toast.LENGTH_LONG).show();
        else
            progressBar.setVisibility(View.VISIBLE);

        refreshCounter = 2;
        ContentValues mContentValues = new ContentValues();
        // The two team names are read from shared preferences under keys that are written
        // elsewhere. If none is stored, the request still goes out with whatever value the lookup
        // returns.
        mContentValues.put("match_key", key);
        mContentValues.put("team1", Utils.retrieveValuesFromSharedPreferences(FallOFWickets.this, "firstBatTeamName"));
        mContentValues.put("team2", Utils.retrieveValuesFromSharedPreferences(FallOFWickets.this, "secondBatTeamName"));
        new GetDataFromServerVolley(this, fallOfWicketUrl, mContentValues, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Whatever the outcome, the request is over: the timer may fetch again, and the
                // next fetch shows a toast rather than the progress bar.
                refreshCounter = 0;
                // Only a response that neither timed out nor failed is parsed. Any other
                // outcome leaves the current scores and tabs as they are.
                if (!isTimeOut && !hasError) {
                    FallOfWicketsResponse fallOfWicketsResponse = VolleyUtils.getFallOfWicketsResponse(response);
                    if (fallOfWicketsResponse != null) {
                        populateData(fallOfWicketsResponse.getData());
                    }
                }
            }
        });

    }

    private void populateData(FallOfWicketsDataArray data) {
        if (data != null) {
            // Each of the four strings falls back to "0" when missing, and "0" means "nothing to
            // show". For example, run_str1 "250/6" with run_str3 "0" shows just "250/6". With
            // run_str3 "120/2" the view shows "250/6" and "120/2" on two lines.
            String team1Run = data.getRun_str1() != null ? data.getRun_str1() : "0";
            String team2Run = data.getRun_str2() != null ? data.getRun_str2() : "0";
            String team1RunDet = data.getRun_str3() != null ? data.getRun_str3() : "0";
            String team2RunDet = data.getRun_str4() != null ? data.getRun_str4() : "0";

            // If team1Run is "0" the view is hidden. A detail line set further down then goes onto
            // a view that stays hidden.
            if (team1Run.equalsIgnoreCase("0"))
                team1Score.setVisibility(View.GONE);
            else {
                team1Score.setVisibility(View.VISIBLE);
                team1Score.setText(team1Run);
            }

            if (team2Run.equalsIgnoreCase("0"))
                team2Score.setVisibility(View.GONE);
            else {
                team2Score.setVisibility(View.VISIBLE);
                team2Score.setText(team2Run);
            }

            // The detail line is appended after the visibility check, so it overwrites the
            // single-line text set just above.
            if (!team1RunDet.equalsIgnoreCase("0"))
                team1Score.setText(team1Run + "\n" + team1RunDet);

            if (!team2RunDet.equalsIgnoreCase("0"))
                team2Score.setText(team2Run + "\n" + team2RunDet);

            // A fresh adapter is made from the whole data array on each answer, and the tabs are
            // linked to the pager again. The pager's position is therefore lost and must be
            // restored below.
            adapterFallofWickets = new PagerAdapterFallofWickets(FallOFWickets.this, FallOFWickets.this.getSupportFragmentManager(), data);
            pager.setAdapter(adapterFallofWickets);
            tabs.setupWithViewPager(pager);
            // The new pager starts on the tab that the timer saw before its fetch.
            pager.setCurrentItem(saveCurrentTabValue);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // While the screen is stopped, no ticks run and no fetches start.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back in front after onStop removed the timer: it runs again.
        mHandler.postDelayed(m_Runnable, 32 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the timer on destroy as well, so no tick touches the views after the activity
        // has gone.
        mHandler.removeCallbacks(m_Runnable);
    }
}
