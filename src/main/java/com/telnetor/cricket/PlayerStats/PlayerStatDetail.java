package com.telnetor.cricket.PlayerStats;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.Interfaces.PlayerStatDataResponseListner;
import com.telnetor.cricket.Model.PlayerStatsItemsNew;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.PlayerStatDataResponse;
import com.telnetor.cricket.adapter.PlayerStatTabAdapter;
import com.telnetor.cricket.cricketworldcup2015live.Advertise;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.PlayerStatData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

/**
 * Shows one player's profile and Test, ODI and T20 figures as tabs, fetched by the key passed in
 * the intent.
 */
public class PlayerStatDetail extends FragmentActivity {
    ViewPager pager;
    TabLayout tabs;
    public String pl_key;
    Advertise advertise;
    LinearLayout layout;
    Button back;
    public TextView title;
    String jsonStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_layout);

        Intent intent = getIntent();
        if (intent != null) {
            // The "key" extra is sent as the player id in the stats request. A missing extra
            // leaves it null.
            pl_key = intent.getStringExtra("key");
            Utils.showLoger("Player ID PID " + pl_key);

        } else {
            finish();
        }
        initView();
    }

    private void initView() {
        advertise = new Advertise();
        layout = findViewById(R.id.add);
        advertise.Banner(layout, this);
        back = findViewById(R.id.back);
        title = findViewById(R.id.txt_title);
        pager = findViewById(R.id.viewpager);
        tabs = findViewById(R.id.tabs);
        // Linked before any adapter exists. TabLayout follows the pager's adapter changes, so tabs
        // appear once the response sets one.
        tabs.setupWithViewPager(pager);
        getPlayerStatedata();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getPlayerStatedata() {
        Utils.showLoger("getPlayerStatedata ");

        // Registered before the request is sent so the response has a receiver.
        CommenApiHandler.setPlayerStatDataResponseListner(new PlayerStatDataResponseListner() {
            @Override
            public void onPlayerStatDataResponseListner(PlayerStatDataResponse playerStatDataResponse) {

                // Only status "1" counts as success. Any other status shows the server's message.
                // Success with null data changes nothing on screen.
                if (playerStatDataResponse.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)){
                    if (playerStatDataResponse.getData() != null){
                        populatePlayerStateSerchData(playerStatDataResponse.getData());
                    }
                }else {
                    Utils.showAlert(PlayerStatDetail.this,playerStatDataResponse.getMessage());
                }
            }
        });
        CommenApiHandler.getPlayerStatData(this,pl_key);
    }

    private void populatePlayerStateSerchData(PlayerStatData playerStatData) {
        Utils.showLoger(" populatePlayerStateSerchData");
        // Everything goes into a single item; the tab adapter receives a one-element list.
        PlayerStatsItemsNew m = new PlayerStatsItemsNew();
        if (playerStatData!= null){

            ArrayList<PlayerStatsItemsNew> playerStatedata = new ArrayList<>();

            m.setInfoDob(playerStatData.getBorn());
            m.setInfoPlayStyle(playerStatData.getPlayingRole());
            m.setInfoBatStyle(playerStatData.getBatingStyle());
            m.setInfoBowStyle(playerStatData.getBowlingStyle());

            String name = playerStatData.getName();
            title.setText(name);
            // T prefix: Test figures.
            m.setBatTMat(playerStatData.getTmatch());
            m.setBatTIng(playerStatData.getTinnings());
            m.setBatTNo(playerStatData.getTNotOut());
            m.setBatTRuns(playerStatData.getTRun());
            m.setBatTHs(playerStatData.getTHighest());
            m.setBatTAvg(playerStatData.getTAvg());
            m.setBatTBF(playerStatData.getTBallFaced());
            m.setBatTSR(playerStatData.getTSr());
            m.setBatTHund(playerStatData.getThun());
            m.setBatTFifty(playerStatData.getTfifity());
            m.setBAtTFours(playerStatData.getTfours());
            m.setBAtTSixs(playerStatData.getTSixes());

            // O prefix: ODI figures.
            m.setBatOMat(playerStatData.getOmatch());
            m.setBatOIng(playerStatData.getOinnings());
            m.setBatONo(playerStatData.getONotOut());
            m.setBatORuns(playerStatData.getORun());
            m.setBatOHs(playerStatData.getOHighest());
            m.setBatOAvg(playerStatData.getOAvg());
            m.setBatOBF(playerStatData.getOBallFaced());
            m.setBatOSR(playerStatData.getOSr());
            m.setBatOHund(playerStatData.getOhun());
            m.setBatOFifty(playerStatData.getOfifity());
            m.setBAtOFours(playerStatData.getOfours());
            m.setBAtOSixs(playerStatData.getOSixes());

            // T2 prefix: T20 figures.
            m.setBatT2Mat(playerStatData.getT20match());
            m.setBatT2Ing(playerStatData.getT20innings());
            m.setBatT2No(playerStatData.getT20NotOut());
            m.setBatT2Runs(playerStatData.getT20Run());
            m.setBatT2Hs(playerStatData.getT20Highest());
            m.setBatT2Avg(playerStatData.getT20Avg());
            m.setBatT2BF(playerStatData.getT20BallFaced());
            m.setBatT2SR(playerStatData.getT20Sr());
            m.setBatT2Hund(playerStatData.getT20hun());
            m.setBatT2Fifty(playerStatData.getT20fifity());
            m.setBAtT2Fours(playerStatData.getT20fours());
            m.setBAtT2Sixs(playerStatData.getT20Sixes());

            // Bowling setters and getters differ in naming: TW takes 10w, FiveW takes 5w, FrW
            // takes 4w. The same pairing repeats in the ODI and T20 blocks.
            m.setBowTMat(playerStatData.getTBowlmatch());
            m.setBowTIng(playerStatData.getTBowlInnings());
            m.setBowTBalls(playerStatData.getTBowlBalls());
            m.setBowTRuns(playerStatData.getTBowlRuns());
            m.setBowTWiks(playerStatData.getTBowlWickt());
            m.setBowTBBI(playerStatData.getTBBI());
            m.setBowTBBM(playerStatData.getTBBM());
            m.setBowTAvg(playerStatData.getTbowlAvg());
            m.setBowTEcn(playerStatData.getTEcn());
            m.setBowTSr(playerStatData.getTBowlSr());
            m.setBowTTW(playerStatData.getT10w());
            m.setBowTFiveW(playerStatData.getT5w());
            m.setBowTFrW(playerStatData.getT4w());

            m.setBowOMat(playerStatData.getOBowlmatch());
            m.setBowOIng(playerStatData.getOBowlInnings());
            m.setBowOBalls(playerStatData.getOBowlBalls());
            m.setBowORuns(playerStatData.getOBowlRuns());
            m.setBowOWiks(playerStatData.getOBowlWickt());
            m.setBowOBBI(playerStatData.getOBBI());
            m.setBowOBBM(playerStatData.getOBBM());
            m.setBowOAvg(playerStatData.getObowlAvg());
            m.setBowOEcn(playerStatData.getOEcn());
            m.setBowOSr(playerStatData.getOBowlSr());
            m.setBowOTW(playerStatData.getO10w());
            m.setBowOFiveW(playerStatData.getO5w());
            m.setBowOFrW(playerStatData.getO4w());

            // setBowT2at takes the T20 bowling match count.
            m.setBowT2at(playerStatData.getT20Bowlmatch());
            m.setBowT2Ing(playerStatData.getT20BowlInnings());
            m.setBowT2Balls(playerStatData.getT20BowlBalls());
            m.setBowT2Runs(playerStatData.getT20BowlRuns());
            m.setBowT2Wiks(playerStatData.getT20BowlWickt());
            m.setBowT2BBI(playerStatData.getT20BBI());
            m.setBowT2BBM(playerStatData.getT20BBM());
            m.setBowT2Avg(playerStatData.getT20bowlAvg());
            m.setBowT2Ecn(playerStatData.getT20Ecn());
            m.setBowT2Sr(playerStatData.getT20BowlSr());
            m.setBowT2TW(playerStatData.getT2010w());
            m.setBowT2FiveW(playerStatData.getT205w());
            m.setBowT2FrW(playerStatData.getT204w()); 

            // Last appearances come from the getLast*Debut getters.
            m.setCarTDeb(playerStatData.getTestDebut());
            m.setCarTLast(playerStatData.getLastTestDebut());
            m.setCarODeb(playerStatData.getOdiDebut());
            m.setCarOLast(playerStatData.getLastOdiDebut());
            m.setCarT2Deb(playerStatData.getT20Debut());
            m.setCarT2Last(playerStatData.getLastT20Debut());

            playerStatedata.add(m);

            // A new adapter is set on each successful response, rebuilding all tabs.
            pager.setAdapter(new PlayerStatTabAdapter(getSupportFragmentManager(), playerStatedata));
        }
    }
}
