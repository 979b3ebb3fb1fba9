/*
 * Loads team rankings from the url given as the "Team" extra and shows them with one tab per
 * format. onCreate wires the back button, registers a callback in CommenApiHandler's static
 * listener and then starts the request. On a success status the callback builds the pager from the
 * three lists and links the tabs; any other status shows the reply's message.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.Interfaces.TeamRetingResponseListener;
import com.telnetor.cricket.Model.TeamItem;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.SampleFragmentPagerAdapter;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.TeamReatingData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

/**
 * Team rankings with a tab each for Test, ODI and T20, fetched from the url passed as the "Team"
 * extra.
 */
public class TeamDetail extends FragmentActivity {
    ViewPager pager;
    TabLayout tabs;
    Button back;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_layout);
        back = findViewById(R.id.back);
        title = findViewById(R.id.txt_title);
        pager = findViewById(R.id.viewpager);
        tabs = findViewById(R.id.tabs);
        title.setText("Team Ranking");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered before getTeamReatingData below, so the reply finds this callback already in
        // place.
        CommenApiHandler.seTeamReatingResponseListner(new TeamRetingResponseListener() {
            @Override
            public void onTeamRetingResponseListener(TeamReatingData teamReatingData) {
                // getStatus is the receiver here, so a reply with no status throws instead of
                // reaching the alert branch.
                if (teamReatingData.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    // The pager adapter reads the size of each list, so a missing one becomes empty.
                    pager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(),
                            orEmpty(teamReatingData.getTest()), orEmpty(teamReatingData.getOdi()), orEmpty(teamReatingData.getT20())));
                    // Comes after setAdapter, because setupWithViewPager creates the tabs from the
                    // adapter that was just attached.
                    tabs.setupWithViewPager(pager);
                } else {
                    Utils.showAlert(TeamDetail.this, teamReatingData.getMessage());
                }
            }
        });
        CommenApiHandler.getTeamReatingData(this, getIntent().getStringExtra("Team"));
    }

    private static ArrayList<TeamItem> orEmpty(ArrayList<TeamItem> list) {
        // Example: a reply that has test and odi lists but no t20 list passes a new empty list as
        // the third argument, so the adapter gets an empty list instead of null.
        return list != null ? list : new ArrayList<TeamItem>();
    }
}
