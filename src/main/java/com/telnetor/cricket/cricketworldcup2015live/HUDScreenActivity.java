/*
 * Shows a live score panel for one match, fetched by key with a POST request and refreshed by hand
 * or every 32 seconds while the screen is in the foreground. A fetch registers a response listener
 * on MatchApiHandler before sending, and a successful response with at least one live entry goes
 * to populateData, which fills the views and saves squads and team names to shared preferences.
 * The isDataLoaded flag, set only at the end of populateData, gates the tap-through and the popup
 * menu. The menu and tap-through open detail screens through startActivityWithData, which forwards
 * the match key, type, innings, day and format read or loaded here.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.telnetor.cricket.Interfaces.MatchScoreResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.MatchScoreReponse;
import com.telnetor.cricket.handler.MatchApiHandler;
import com.telnetor.cricket.models.MatchScore;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.CountryFlag;
import com.telnetor.cricket.utilities.Utils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

/**
 * Implements the swipe refresh callback so a pull gesture triggers the same fetch as the refresh
 * button.
 */
public class HUDScreenActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * These four are static, so the latest info message, break reason, run string and man of the
     * match stay readable without an instance and are overwritten by each populateData call.
     */
    public static String infomsg;
    public static String breakreason;
    public static String runstr;
    public static String mom;
    /**
     * Picks the fetch feedback: 0 gives an "Auto Refresh" toast, any other value shows the
     * progress bar; the timer skips its fetch when the value is 2.
     */
    int refreshCounter = 1;

    TextView battingTeamNameHUD, battingTeamScoreHUD, battingTeamOversHUD, batsmenOneNameHUD,
            batsmenOneRunsHUD, batsmenTwoNameHUD, batsmenTwoRunsHUD, bowlerOneNameHUD,
            bowler1OverHudTv, bowler1RunsHudTv, bowler1WicketsHudTv, bowler1ECNHudTv;
    ImageView team1image, team2image;
    TextView battingTeamCRR, battingTeamPShip, battingTeamTarget, matchStatus, txt_title;
    TextView txtToss, txtMsg, manof, txtNeedScore, txtDay;
    String url = AppUrl.LIVE_SCORE;
    String match_key;
    String type;
    String day;
    String current_innings = "";
    ProgressBar progressBar;
    Button refresh, btnMenu, back;
    Handler mHandler;
    RelativeLayout mainHUDWrapper;
    /**
     * Stays false until a live entry has been shown, so the tap area and menu do nothing before
     * there is data to pass on.
     */
    boolean isDataLoaded;
    Advertise advertise;
    LinearLayout layout;
    String format;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hud_screen_main);

        // The match key is sent with every score request and forwarded to every detail screen;
        // "Live" and "format" are only passed on.
        Intent intent = getIntent();
        if (intent != null) {
            match_key = intent.getStringExtra("key");
            type = intent.getStringExtra("Live");
            format = intent.getStringExtra("format");

        } else {
            finish();
        }

        // Keeps the display awake while this window is visible, since the score updates on its
        // own.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        advertise = new Advertise();
        layout = findViewById(R.id.add);
        advertise.Banner(layout, this);
        advertise.InterstitialAd(this);
        Utils.logFBEvent(this, "HUDScreenActivity Activity");
        mainHUDWrapper = findViewById(R.id.mainHUDWrapper);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        progressBar = findViewById(R.id.progressBar);
        back = findViewById(R.id.back);
        refresh = findViewById(R.id.refresh);

        btnMenu = findViewById(R.id.menu);
        txt_title = findViewById(R.id.txt_title);
        team1image = findViewById(R.id.team1image);
        team2image = findViewById(R.id.team2image);
        txtToss = findViewById(R.id.txtToss);
        matchStatus = findViewById(R.id.matchStatus);
        txtDay = findViewById(R.id.txtDay);
        txtMsg = findViewById(R.id.txtMsg);
        manof = findViewById(R.id.manof);
        txtNeedScore = findViewById(R.id.txtNeedScore);

        // Team Name header
        battingTeamCRR = findViewById(R.id.battingTeamCRR);
        battingTeamPShip = findViewById(R.id.battingTeamPShip);
        battingTeamTarget = findViewById(R.id.battingTeamTarget);
        battingTeamNameHUD = findViewById(R.id.battingTeamNameHUD);
        battingTeamScoreHUD = findViewById(R.id.battingTeamScoreHUD);
        battingTeamOversHUD = findViewById(R.id.battingTeamOversHUD);
        // Batting players
        batsmenOneNameHUD = findViewById(R.id.batsmenOneNameHUD);
        batsmenOneRunsHUD = findViewById(R.id.batsmenOneRunsHUD);
        batsmenTwoNameHUD = findViewById(R.id.batsmenTwoNameHUD);
        batsmenTwoRunsHUD = findViewById(R.id.batsmenTwoRunsHUD);
        // First Bowler
        bowlerOneNameHUD = findViewById(R.id.bowlerOneNameHUD);
        bowler1OverHudTv = findViewById(R.id.bowler1OverHudTv);
        bowler1RunsHudTv = findViewById(R.id.bowler1RunsHudTv);
        bowler1WicketsHudTv = findViewById(R.id.bowler1WicketsHudTv);
        bowler1ECNHudTv = findViewById(R.id.bowler1ECNHudTv);


        txt_title.setText("LIVE SCORES");
        refresh.setVisibility(View.VISIBLE);
        btnMenu.setVisibility(View.VISIBLE);

        findViewById(R.id.btnTap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without loaded data the full scorecard would open with no innings or day to work
                // from.
                if (!isDataLoaded) return;

                Intent intent = new Intent(HUDScreenActivity.this, FullCardActivity.class);
                startActivityWithData(intent);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopTimer();
                finish();

            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting 1 before the fetch makes a manual refresh show the progress bar instead
                // of the auto refresh toast.
                refreshCounter = 1;
                FetchLiveScore();
            }
        });

        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isDataLoaded) return;

                // Built on each tap, so the menu is recreated and only after data has loaded.
                PopupMenu popup = new PopupMenu(getApplication(), btnMenu);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.popup_menu_live, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        onClickMenu(item.getItemId());
                        return true;
                    }
                });

                popup.show();//showing popup menu
            }
        });

        // With no network the first fetch is skipped and the screen stays empty until a later
        // refresh or timer tick finds a connection.
        if (CommonMethods.isNetworkAvailable(this)) {
            FetchLiveScore();
        } else {
            Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();
        }

        // The intro tooltips are shown only on the first three openings
        int openCount = Utils.retrieveIntValuesFromSharedPreferences(this, "HudOpen30Sec");

        // The stored count starts at 0 and rises by one per opening, so the tooltips appear on
        // openings with counts 0, 1 and 2 and never after the stored value reaches 3.
        if (openCount < 3) {
            openCount++;
            Utils.storeIntValuesInSharedPreferences(this, "HudOpen30Sec", openCount);
            showIntroText();
        }
        // setting the refresh listener for the swipe_view
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Waits one second so the anchor views have been laid out, then shows one tooltip under the
     * score and one beside the menu button.
     */
    private void showIntroText() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Skips the tooltips if the activity is closing within that second, since a popup
                // needs a live window.
                if (!isFinishing()) {
                    SimpleTooltip tooltip = new SimpleTooltip.Builder(HUDScreenActivity.this)
                            .anchorView(battingTeamScoreHUD)
                            .text(getString(R.string.sec30_txt))
                            .gravity(Gravity.BOTTOM)
                            .maxWidth(R.dimen.simpletooltip_max_width)
                            .animated(true)
                            .transparentOverlay(false)
                            .build();
                    tooltip.show();

                    SimpleTooltip tooltip2 = new SimpleTooltip.Builder(HUDScreenActivity.this)
                            .anchorView(btnMenu)
                            .text(getString(R.string.sec30_txt2))
                            .gravity(Gravity.START)
                            .maxWidth(R.dimen.simpletooltip_max_width)
                            .animated(true)
                            .transparentOverlay(false)
                            .build();
                    tooltip2.show();
                }

            }
        }, 1000);
    }

    /**
     * Removing the callback stops the self-reposting runnable; a null handler means the timer was
     * never started.
     */
    private void stopTimer() {
        if (mHandler != null) {
            mHandler.removeCallbacks(m_Runnable);
        }
    }

    /**
     * Called from onResume; the handler is created once and reused, and stopTimer in onPause
     * removes the pending post so resumes do not stack runnables.
     */
    private void startTimer() {

        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(m_Runnable, 32000L);
    }

    /**
     * Reposts itself every 32 seconds, so one start keeps the refresh running until stopTimer
     * removes it.
     */
    private final Runnable m_Runnable = new Runnable() {
        @Override
        public void run() {

            // Setting the counter to 0 before fetching makes FetchLiveScore show the toast rather
            // than the progress bar.
            if (refreshCounter != 2) {
                if (CommonMethods.isNetworkAvailable(HUDScreenActivity.this)) {
                    refreshCounter = 0;
                    FetchLiveScore();
                } else {
                    Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();
                }
            }

            // Reposted even when offline or skipped, so the cycle keeps running and retries on the
            // next tick.
            mHandler.postDelayed(m_Runnable, 32000L);
        }
    };

    /**
     * The spinner is turned on here and turned off in the response listener.
     */
    @Override
    public void onRefresh() {
        FetchLiveScore();
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Feedback depends on refreshCounter, which callers set before calling; populateData resets it
     * to 0 after each successful load.
     */
    private void FetchLiveScore() {

        if (refreshCounter == 0) {
            Toast.makeText(getApplicationContext(), "Auto Refresh", Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        Utils.showLoger("fetchLiveScoreData ");


        // The listener is stored in MatchApiHandler and has to be set before getMatchScore sends
        // the request; each fetch replaces it with a new one bound to this activity.
        MatchApiHandler.setMatchScoreResponseListner(new MatchScoreResponseListner() {
            @Override
            public void onMatchScoreResponseListner(MatchScoreReponse response) {

                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);

                // Both spinners are cleared before this check, so a failed status or empty list
                // still ends the loading state but leaves the old values on screen.
                if(response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)){

                    if(response.getLiveData() != null && response.getLiveData().size() >0 ){
                        populateData(response.getLiveData().get(0));
                    }
                }
            }
        });

        MatchApiHandler.getMatchScore(this, AppUrl.LIVE_SCORE, Request.Method.POST, match_key);

    }


    /**
     * Also resets refreshCounter and sets isDataLoaded; a null entry changes neither the views nor
     * the flag.
     */
    protected void populateData(MatchScore matchScore) {
        refreshCounter = 0;

        if (matchScore != null) {

            // Score Data
            String current_score = matchScore.getCurrent_score();
            String str_name = matchScore.getStr_Name();
            String str_score = matchScore.getStr_Score();
            String str_ball = matchScore.getStr_ball();
            String non_str_name = matchScore.getNon_str_name();
            String non_str_score = matchScore.getNon_str_score();
            String non_str_ball = matchScore.getNon_str_ball();
            String bowler_name = matchScore.getBowler_name();
            String bowler_overs = matchScore.getBowler_overs();
            String bowler_runs = matchScore.getBowler_runs();
            String bowlers_wickets = matchScore.getBowlers_wickets();
            String eco = matchScore.getEco();
            String match_current_runrate = matchScore.getMatch_current_runrate();
            String target_runs = matchScore.getTarget_runs();
            String partnerships = matchScore.getPartnershipsScore();
            String current_bat_team = matchScore.getCurrent_bat_team();
            String current_bowl_team = matchScore.getCurrent_bowl_team();
            String vs = matchScore.getVs();
            day = matchScore.getDay();
            infomsg = matchScore.getMsg();
            mom = matchScore.getManofmatch();
            current_innings = matchScore.getMatch_current_innings();
            breakreason = matchScore.getStatusover();
            runstr = matchScore.getRun_str();

            String score = "";
            String innings = "";

            // current_score is "<score> <overs> <unit>"
            if (current_score != null) {
                // Example: "245/6 42.3 ov" splits into three parts, giving score "245/6" and
                // innings "42.3 ov", so the overs view reads "42.3 ov OVS"; with fewer than three
                // parts both stay empty.
                String split[] = current_score.split(" ");
                if (split.length > 2) {
                    innings = split[1] + " " + split[2];
                    score = split[0];
                }
            }

            txtNeedScore.setText(runstr);

            current_score = score ;
            // Appends balls faced, so a striker with 56 runs off 40 balls shows "56 (40)".
            str_score = str_score + " (" + str_ball + ")" ;
            non_str_score = non_str_score + " (" + non_str_ball + ")";


            battingTeamNameHUD.setText(current_bat_team);
            battingTeamScoreHUD.setText(current_score);
            battingTeamOversHUD.setText(innings + " " + "OVS");

            battingTeamCRR.setText("CRR: " + match_current_runrate);
            battingTeamPShip.setText("CRR: " + match_current_runrate);

            // The target is shown only when it has text, which hides it in a first innings; the
            // partnership view below follows the same rule.
            if (target_runs != null && !target_runs.isEmpty()) {
                battingTeamTarget.setVisibility(View.VISIBLE);
                battingTeamTarget.setText("TARGET: " + target_runs);
            } else {
                battingTeamTarget.setVisibility(View.GONE);
            }

            if (partnerships != null && !partnerships.isEmpty()) {
                battingTeamPShip.setVisibility(View.VISIBLE);
                battingTeamPShip.setText("P'SHIP: " + partnerships);

            } else {
                battingTeamPShip.setVisibility(View.GONE);
            }

            batsmenOneNameHUD.setText(str_name);
            batsmenOneRunsHUD.setText(str_score);
            batsmenTwoNameHUD.setText(non_str_name);
            batsmenTwoRunsHUD.setText(non_str_score);
            bowlerOneNameHUD.setText(bowler_name);
            bowler1OverHudTv.setText(bowler_overs);
            bowler1RunsHudTv.setText(bowler_runs);
            bowler1WicketsHudTv.setText(bowlers_wickets);
            bowler1ECNHudTv.setText(eco);

            CountryFlag.setCountryFlag(this, current_bat_team, team1image);
            CountryFlag.setCountryFlag(this, current_bowl_team, team2image);
            CommonMethods.handleBreakReason(matchStatus);
            // "No", in any case, marks an absent message, man of the match or toss result, so the
            // matching view is hidden.
            if (infomsg != null && !infomsg.equalsIgnoreCase("No")) {
                txtMsg.setVisibility(View.VISIBLE);
                txtMsg.setText(infomsg);
            } else
                txtMsg.setVisibility(View.GONE);

            if (mom != null && !mom.equalsIgnoreCase("No")) {
                manof.setVisibility(View.VISIBLE);
                manof.setText("Man of the Match: " + mom);
            } else
                manof.setVisibility(View.GONE);

            if (vs != null && !vs.equalsIgnoreCase("No")) {
                // Example: "X won the toss and chose to bat" becomes a bold "Toss:" label followed
                // by "X  chose to bat".
                String tossHtml = "<font><b>Toss: </b>" + vs.replace("won the toss and", "") + "</font>";
                txtToss.setVisibility(View.VISIBLE);
                // The flagged fromHtml overload exists only from API 24; older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtToss.setText(Html.fromHtml(tossHtml, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txtToss.setText(Html.fromHtml(tossHtml));
                }
            } else {
                txtToss.setVisibility(View.GONE);
            }

            // A day value of "0" is treated as no day and hides the label.
            if (day != null && !day.equalsIgnoreCase("0")) {
                txtDay.setText("Day: " + day);
                txtDay.setVisibility(View.VISIBLE);
            } else
                txtDay.setVisibility(View.GONE);

            // Squads and team names are written on every load, so the stored values follow the
            // latest response.
            String teamASquard = matchScore.getTeamASquardPlaying();
            String teamBSquard = matchScore.getTeamBSquardPlaying();
            savePreferences("teamASquad", teamASquard);
            savePreferences("teamBSquad", teamBSquard);

            savePreferences("firstTeamName", matchScore.getTeamAName());
            savePreferences("secondTeamName", matchScore.getTeamBName());

            // First batting "a" stores team A as first to bat; any other value, null included,
            // stores team B first.
            if (matchScore.getFirst_batting() != null && matchScore.getFirst_batting().equals("a")) {
                savePreferences("firstBatTeamName", matchScore.getTeamAName());
                savePreferences("secondBatTeamName", matchScore.getTeamBName());
            } else {
                savePreferences("firstBatTeamName", matchScore.getTeamBName());
                savePreferences("secondBatTeamName", matchScore.getTeamAName());
            }

            // Set last, so the menu and tap area unlock only after all views and preferences are
            // written.
            isDataLoaded = true;

        }
    }

    /**
     * Stores a string under the given key through Utils for this activity's context.
     */
    public void savePreferences(String key, String value) {
        Utils.storeValuesInSharedPreferences(HUDScreenActivity.this, key, value);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopTimer();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * Stopping in onPause and starting again in onResume limits auto refresh to the time the
     * screen is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
    }


    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * Maps each popup item id to a screen; ids not listed do nothing.
     */
    public void onClickMenu(int id) {
        switch (id) {
            case R.id.fallofwickets:
                startActivityWithData(new Intent(this, FallOFWickets.class));
                break;
            case R.id.btnOverByOver:
                startActivityWithData(new Intent(this, OverByOverActivity.class));
                break;
            case R.id.btnChat:
                startActivityWithData(new Intent(this, ChatActivity.class));
                break;
            case R.id.commentary:
                startActivityWithData(new Intent(getApplicationContext(), FullCommentaryAct.class));
                break;
            // Opened without the match extras, unlike the other entries.
            case R.id.squad:
                startActivity(new Intent(this, SquadActivity.class));
                break;
            case R.id.scorecard:
                startActivityWithData(new Intent(this, FullCardActivity.class));
                break;
        }
    }

    /**
     * Adds the match key, type, current innings, day and format, then starts the screen with a
     * push-up transition; innings and day are only set after populateData has run.
     */
    private void startActivityWithData(Intent intent) {
        intent.putExtra("key", match_key);
        intent.putExtra("type", type);
        intent.putExtra("innings", current_innings);
        intent.putExtra("day", day);
        intent.putExtra("format", format);
        startActivity(intent);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }
}
