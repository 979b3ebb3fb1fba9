/*
 * Shows one player-ranking list chosen by the "Team" extra, split into Test, ODI and T20 pages.
 * onCreate picks the URL, wires the back button and registers a listener with CommenApiHandler,
 * and only then asks it to load that URL. On success the listener fills the pager and links the
 * tabs; otherwise it shows the server's message.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.Interfaces.PlayerRetingResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.PlayerFragmentPagerAdapter;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.PlayerReatingData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

/**
 * Player rankings with a tab each for Test, ODI and T20. The "Team" extra names the ranking:
 * "Batting", "Bowling" or "Allrounder".
 */
public class PlayerRankDetail extends FragmentActivity {
    ViewPager pager;
    TabLayout tabs;
    Button back;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_layout);
        String rankingType = getIntent().getStringExtra("Team");
        // Batting is the default: any value other than "Bowling" or "Allrounder", including a
        // missing extra, loads the batting URL.
        String url = AppUrl.Bating_Ranking_URL;
        if ("Bowling".equals(rankingType)) {
            url = AppUrl.Bowling_Ranking_URL;
        } else if ("Allrounder".equals(rankingType)) {
            url = AppUrl.AllRounder_Ranking_URL;
        }
        back = findViewById(R.id.back);
        title = findViewById(R.id.txt_title);
        pager = findViewById(R.id.viewpager);
        tabs = findViewById(R.id.tabs);
        // For example, the extra "Bowling" gives the title "Bowling Ranking".
        title.setText(rankingType + " Ranking");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener is registered before the request at the end of onCreate, so it is already
        // in place when the reply is handed back.
        CommenApiHandler.setPlayerReatingResponseListner(new PlayerRetingResponseListener() {
            @Override
            public void onPlayerRetingResponseListener(PlayerReatingData playerReatingData) {
                if (playerReatingData.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    pager.setAdapter(new PlayerFragmentPagerAdapter(getSupportFragmentManager(),
                            playerReatingData.getTest(), playerReatingData.getOdi(), playerReatingData.getT20()));
                    // Tabs are linked only after the adapter is set, so setupWithViewPager takes
                    // the tab titles from this adapter's pages.
                    tabs.setupWithViewPager(pager);
                } else {
                    Utils.showAlert(PlayerRankDetail.this, playerReatingData.getMessage());
                }
            }
        });
        CommenApiHandler.getPlayerReatingData(this, url);
    }
}
