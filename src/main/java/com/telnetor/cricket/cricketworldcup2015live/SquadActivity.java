/*
 * Builds a two-tab pager of team squads with a back button and a banner. The tab titles come from
 * saved preferences and are written into the adapter's static title array before the adapter is
 * attached.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.SquadPagerAdapter;
import com.telnetor.cricket.utilities.Utils;

/**
 * The two squads of the match the live score last loaded: one tab per team, titled with the team
 * names HUDScreenActivity saved. The pages read the squads it saved as well.
 */
public class SquadActivity extends AppCompatActivity {

    ViewPager pager;
    TabLayout tabs;
    Advertise advertise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squad);
        ((TextView) findViewById(R.id.txt_title)).setText("Squads");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        advertise = new Advertise();
        advertise.Banner(findViewById(R.id.add), this);
        Utils.logFBEvent(this, "SquadActivity Activity");

        // Written before setAdapter and setupWithViewPager below, because the tabs take their text
        // from the adapter's page titles when they are set up.
        SquadPagerAdapter.tabTitles[0] = Utils.retrieveValuesFromSharedPreferences(this, "firstTeamName");
        SquadPagerAdapter.tabTitles[1] = Utils.retrieveValuesFromSharedPreferences(this, "secondTeamName");
        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        pager.setAdapter(new SquadPagerAdapter(getSupportFragmentManager()));
        // Must come after setAdapter, since setupWithViewPager builds its tabs from the adapter
        // the pager holds at that moment.
        tabs.setupWithViewPager(pager);
    }
}
