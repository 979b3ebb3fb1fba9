/*
 * Opens one tournament stats list chosen by the "Title" extra, which also becomes the screen
 * heading. fragmentFor maps the exact title text to a new fragment. onCreate either hands that
 * fragment to Utils.switchToFragment or finishes the activity when no title matches.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telnetor.cricket.R;
import com.telnetor.cricket.WorldCupFragment.BestBowling;
import com.telnetor.cricket.WorldCupFragment.HighestScore;
import com.telnetor.cricket.WorldCupFragment.LeadingRun;
import com.telnetor.cricket.WorldCupFragment.MostFours;
import com.telnetor.cricket.WorldCupFragment.MostSixes;
import com.telnetor.cricket.WorldCupFragment.MostWickets;
import com.telnetor.cricket.utilities.Utils;

/**
 * Shows one tournament stats list under its title, both picked by the "Title" extra the stats
 * menu (SearchContant_Adapter) puts. An unknown or missing title closes the screen.
 */
public class StatsWorldCupExtend extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats_world_cup_extend);
        new Advertise().Banner(findViewById(R.id.add), this);
        // Null when the extra is absent; the heading is then set to null and fragmentFor returns
        // null, so the screen closes.
        String title = getIntent().getStringExtra("Title");
        ((TextView) findViewById(R.id.txt_title)).setText(title);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Fragment fragment = fragmentFor(title);
        if (fragment == null) {
            finish();
        } else {
            Utils.switchToFragment(this, fragment);
        }
    }

    /**
     * Each literal is the receiver of equals, so a null title reaches the final return instead of
     * throwing; matching is exact and case-sensitive, so "most sixes" returns null.
     */
    private static Fragment fragmentFor(String title) {
        if ("Best Bowling".equals(title)) return new BestBowling();
        if ("Most Wickets".equals(title)) return new MostWickets();
        if ("Highest Individual Scores".equals(title)) return new HighestScore();
        if ("Leading Score".equals(title)) return new LeadingRun();
        if ("Most Fours".equals(title)) return new MostFours();
        if ("Most Sixes".equals(title)) return new MostSixes();
        return null;
    }
}
