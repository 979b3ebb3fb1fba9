/*
 * Opens the over-by-over view for one match. It copies the intent extras into public static
 * fields, sets the shared Constants.PAGE_COUNT from the match format and innings, then shows a
 * test or a limited-overs fragment for the match key. Each new launch overwrites these static
 * values.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.telnetor.cricket.Constants.Constants;
import com.telnetor.cricket.R;
import com.telnetor.cricket.fragments.T20and1DayFragment;
import com.telnetor.cricket.fragments.TestMatchsFragment;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

public class OverByOverActivity extends FragmentActivity {

    /**
     * Static, so the most recently opened match's values remain readable from any class after this
     * activity is gone.
     */
    public static String key;
    public static String format;
    public static String test;
    public static String type;
    public static String inn;
    public static String day;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Utils.showLogerClassName("OverByOvers ..");
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.over_by_over_activity);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = this.getIntent();
        if (intent != null) {
            key = intent.getStringExtra("key");
            type = intent.getStringExtra("type");
            inn = intent.getStringExtra("innings");
            day = intent.getStringExtra("day");
            format = intent.getStringExtra("format");
        }else {
            finish();
        }
        intiUi();
    }

    private void intiUi() {
        Utils.showLogerClassName("OverByOverActivity");
        Utils.logFBEvent(OverByOverActivity.this, "OverByOvers Activity");
        // The format is read again from the intent and compared to "test" ignoring case.
        if ((this.getIntent().getStringExtra("format")).equalsIgnoreCase("test")) {
            // PAGE_COUNT is set before the fragment is created. For a test match, innings "1"
            // gives 2 pages, while "2", any other value or null gives 4.
            if (inn != null && inn.equalsIgnoreCase("1")) {
                Constants.PAGE_COUNT = 2;
                Utils.showLoger(AppUrl.DEBUG_KEY+"test inning 1");
            } else {
                Utils.showLoger(AppUrl.DEBUG_KEY+"test inning 2");
                Constants.PAGE_COUNT = 4;
            }

            Utils.switchToFragment(this, TestMatchsFragment.newInstance(key));
        } else {
            // Every non-test format uses 2 pages.
            Constants.PAGE_COUNT = 2;
            Utils.switchToFragment(this, T20and1DayFragment.newInstance(key));

        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity after the default back handling.
        super.onBackPressed();
        this.finish();
    }
}
