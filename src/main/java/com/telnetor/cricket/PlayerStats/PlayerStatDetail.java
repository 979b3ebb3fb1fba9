/*
 * Activity that shows one player's statistics in tabs. onCreate reads the player key from the
 * launching intent, then initView sets up the banner, the back button and the tab/pager pair, and
 * starts the request. The response arrives through a callback registered on CommenApiHandler just
 * before the request is sent. On success, the returned PlayerStatData is copied field by field
 * into one PlayerStatsItemsNew, which is handed as a one-element list to PlayerStatTabAdapter to
 * fill the pager. A non-success status shows the server's message in an alert instead.
 */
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

public class PlayerStatDetail extends FragmentActivity {
    ViewPager pager;
    TabLayout tabs;
    /**
     * Player key taken from the intent's key extra; it is the id sent with the stats request, and
     * it is null when the extra is absent.
     */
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
        // The tabs are tied to the pager before the pager has an adapter. setupWithViewPager
        // follows the adapter set later in populatePlayerStateSerchData, so the tabs appear when
        // data arrives.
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

        // The listener is registered before getPlayerStatData is called, so the response has a
        // callback waiting for it.
        CommenApiHandler.setPlayerStatDataResponseListner(new PlayerStatDataResponseListner() {
            @Override
            public void onPlayerStatDataResponseListner(PlayerStatDataResponse playerStatDataResponse) {

                // Only a success status with non-null data fills the pager. A success with null
                // data leaves the screen empty and shows no alert.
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
        // The item is built even when the data is null, but it is used only inside the null check.
        PlayerStatsItemsNew item = new PlayerStatsItemsNew();
        if (playerStatData!= null){

            ArrayList<PlayerStatsItemsNew> playerStatedata = new ArrayList<>();

            item.setInfoDob(playerStatData.getBorn());
            item.setInfoPlayStyle(playerStatData.getPlayingRole());
            item.setInfoBatStyle(playerStatData.getBatingStyle());
            item.setInfoBowStyle(playerStatData.getBowlingStyle());

            // The header text is set here from the same response, not from the intent.
            title.setText(playerStatData.getName());
            // Batting block: getters with the T prefix feed setters with the BatT prefix, one
            // value per column. Values are passed through as returned, with no parsing or
            // formatting.
            item.setBatTMat(playerStatData.getTmatch());
            item.setBatTIng(playerStatData.getTinnings());
            item.setBatTNo(playerStatData.getTNotOut());
            item.setBatTRuns(playerStatData.getTRun());
            item.setBatTHs(playerStatData.getTHighest());
            item.setBatTAvg(playerStatData.getTAvg());
            item.setBatTBF(playerStatData.getTBallFaced());
            item.setBatTSR(playerStatData.getTSr());
            item.setBatTHund(playerStatData.getThun());
            item.setBatTFifty(playerStatData.getTfifity());
            item.setBAtTFours(playerStatData.getTfours());
            item.setBAtTSixs(playerStatData.getTSixes());

            // The same batting columns, from the O-prefixed getters into the BatO setters.
            item.setBatOMat(playerStatData.getOmatch());
            item.setBatOIng(playerStatData.getOinnings());
            item.setBatONo(playerStatData.getONotOut());
            item.setBatORuns(playerStatData.getORun());
            item.setBatOHs(playerStatData.getOHighest());
            item.setBatOAvg(playerStatData.getOAvg());
            item.setBatOBF(playerStatData.getOBallFaced());
            item.setBatOSR(playerStatData.getOSr());
            item.setBatOHund(playerStatData.getOhun());
            item.setBatOFifty(playerStatData.getOfifity());
            item.setBAtOFours(playerStatData.getOfours());
            item.setBAtOSixs(playerStatData.getOSixes());

            // T20-prefixed getters feed the BatT2 setters in the same column order.
            item.setBatT2Mat(playerStatData.getT20match());
            item.setBatT2Ing(playerStatData.getT20innings());
            item.setBatT2No(playerStatData.getT20NotOut());
            item.setBatT2Runs(playerStatData.getT20Run());
            item.setBatT2Hs(playerStatData.getT20Highest());
            item.setBatT2Avg(playerStatData.getT20Avg());
            item.setBatT2BF(playerStatData.getT20BallFaced());
            item.setBatT2SR(playerStatData.getT20Sr());
            item.setBatT2Hund(playerStatData.getT20hun());
            item.setBatT2Fifty(playerStatData.getT20fifity());
            item.setBAtT2Fours(playerStatData.getT20fours());
            item.setBAtT2Sixs(playerStatData.getT20Sixes());

            // Bowling block: each format maps thirteen getters onto Bow setters, starting here
            // with T into BowT.
            item.setBowTMat(playerStatData.getTBowlmatch());
            item.setBowTIng(playerStatData.getTBowlInnings());
            item.setBowTBalls(playerStatData.getTBowlBalls());
            item.setBowTRuns(playerStatData.getTBowlRuns());
            item.setBowTWiks(playerStatData.getTBowlWickt());
            item.setBowTBBI(playerStatData.getTBBI());
            item.setBowTBBM(playerStatData.getTBBM());
            item.setBowTAvg(playerStatData.getTbowlAvg());
            item.setBowTEcn(playerStatData.getTEcn());
            item.setBowTSr(playerStatData.getTBowlSr());
            item.setBowTTW(playerStatData.getT10w());
            item.setBowTFiveW(playerStatData.getT5w());
            item.setBowTFrW(playerStatData.getT4w());

            // O-prefixed bowling getters fill the BowO setters.
            item.setBowOMat(playerStatData.getOBowlmatch());
            item.setBowOIng(playerStatData.getOBowlInnings());
            item.setBowOBalls(playerStatData.getOBowlBalls());
            item.setBowORuns(playerStatData.getOBowlRuns());
            item.setBowOWiks(playerStatData.getOBowlWickt());
            item.setBowOBBI(playerStatData.getOBBI());
            item.setBowOBBM(playerStatData.getOBBM());
            item.setBowOAvg(playerStatData.getObowlAvg());
            item.setBowOEcn(playerStatData.getOEcn());
            item.setBowOSr(playerStatData.getOBowlSr());
            item.setBowOTW(playerStatData.getO10w());
            item.setBowOFiveW(playerStatData.getO5w());
            item.setBowOFrW(playerStatData.getO4w());

            // T20 bowling getters fill the BowT2 setters.
            item.setBowT2at(playerStatData.getT20Bowlmatch());
            item.setBowT2Ing(playerStatData.getT20BowlInnings());
            item.setBowT2Balls(playerStatData.getT20BowlBalls());
            item.setBowT2Runs(playerStatData.getT20BowlRuns());
            item.setBowT2Wiks(playerStatData.getT20BowlWickt());
            item.setBowT2BBI(playerStatData.getT20BBI());
            item.setBowT2BBM(playerStatData.getT20BBM());
            item.setBowT2Avg(playerStatData.getT20bowlAvg());
            item.setBowT2Ecn(playerStatData.getT20Ecn());
            item.setBowT2Sr(playerStatData.getT20BowlSr());
            item.setBowT2TW(playerStatData.getT2010w());
            item.setBowT2FiveW(playerStatData.getT205w());
            item.setBowT2FrW(playerStatData.getT204w()); 

            // Career block: debut and last-appearance values for each of the three formats, taken
            // from getters such as getTestDebut and getLastTestDebut.
            item.setCarTDeb(playerStatData.getTestDebut());
            item.setCarTLast(playerStatData.getLastTestDebut());
            item.setCarODeb(playerStatData.getOdiDebut());
            item.setCarOLast(playerStatData.getLastOdiDebut());
            item.setCarT2Deb(playerStatData.getT20Debut());
            item.setCarT2Last(playerStatData.getLastT20Debut());

            // The list always holds exactly this one item, and PlayerStatTabAdapter receives all
            // the stats through it.
            playerStatedata.add(item);

            // A new adapter is set on each successful response, replacing any earlier one. Through
            // setupWithViewPager, the tabs rebuild from it.
            pager.setAdapter(new PlayerStatTabAdapter(getSupportFragmentManager(), playerStatedata));
        }
    }
}
