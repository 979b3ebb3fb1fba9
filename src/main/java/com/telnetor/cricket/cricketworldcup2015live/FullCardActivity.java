/*
 * Shows a match scorecard with up to four innings pages, each listing batting and bowling rows,
 * and refreshes it every 32 s. Header texts come from static HUDScreenActivity fields, read once
 * in onCreate. GetScoreAutoCardDetails posts the match key and stored team names. populateData
 * sets the team score lines and builds each page's rows with getFullCardTeamsData. The pager
 * adapter is created from the first answer, and later answers are pushed through InterfaceHandler.
 * The timer starts in onResume and stops in onStop, onDestroy and on back. The menu and refresh
 * button open screens with the same five extras this one received.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.Constants.Constants;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.FullCardResponse;
import com.telnetor.cricket.adapter.FullCardPagerTestAdapter;
import com.telnetor.cricket.handler.InterfaceHandler;
import com.telnetor.cricket.models.FullCardBatsman;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;
import com.telnetor.cricket.volley.VolleyUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

public class FullCardActivity extends AppCompatActivity {

    public TextView team1, team2;
    public String key, type;
    FullCardPagerTestAdapter fullCardPagerTestAdapter;
    public ViewPager pager;
    public TabLayout tabs;
    int saveCurrentTabValue;
    /**
     * 1 on a new instance shows the progress bar for the first fetch. 0, set by a timer tick or by
     * any answer, shows a toast instead. 2, set while a request is out, makes timer ticks skip.
     */
    int refreshCounter = 1;
    ProgressBar progressBar;
    Button back, refresh, btnMenu;
    LinearLayout layout;
    TextView txt_title, man, breakk, winstr, txtDay;
    public TextView runst;
    Handler mHandler;
    Advertise advertise;
    public String inn;
    public String day;
    String format;
    String fullCardUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullcard);

        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        progressBar = findViewById(R.id.progressBar);
        team1 = findViewById(R.id.team1NameScore);
        team2 = findViewById(R.id.team2NameScore);
        txtDay = findViewById(R.id.day);
        runst = findViewById(R.id.runstr);
        breakk = findViewById(R.id.breakk);
        winstr = findViewById(R.id.winstr);
        back = findViewById(R.id.back);
        refresh = findViewById(R.id.refresh);
        btnMenu = findViewById(R.id.menu);
        man = findViewById(R.id.man);
        txt_title = findViewById(R.id.txt_title);
        layout = findViewById(R.id.add);
        advertise = new Advertise();
        advertise.Banner(layout, this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        txt_title.setText("Scorecard");
        refresh.setVisibility(View.VISIBLE);
        btnMenu.setVisibility(View.VISIBLE);

        Utils.logFBEvent(FullCardActivity.this, "FullCardActivity Activity");

        Intent intent = getIntent();
        if (intent != null) {
            key = intent.getStringExtra("key");
            type = intent.getStringExtra("type");
            inn = intent.getStringExtra("innings");
            day = intent.getStringExtra("day");
            format = intent.getStringExtra("format");
        } else {
            finish();
        }
        // The run string, break reason, man of the match and result message are set once here and
        // are not changed by later refreshes.
        runst.setText(HUDScreenActivity.runstr);
        // A null day or "0" hides the line. For example, "3" shows "Day: 3".
        if(day!=null && !day.equalsIgnoreCase("0")){
            txtDay.setVisibility(View.VISIBLE);
            txtDay.setText("Day: "+day);
        }else{
            txtDay.setVisibility(View.GONE);
        }
        // The man of the match and the result message are shown only when present and not the
        // literal "No".
        if (HUDScreenActivity.mom != null && !HUDScreenActivity.mom.equalsIgnoreCase("No")) {
            man.setText("Man of the Match: " + HUDScreenActivity.mom);
            man.setVisibility(View.VISIBLE);
        } else {
            man.setVisibility(View.GONE);
        }
        CommonMethods.handleBreakReason(breakk);
        if (HUDScreenActivity.infomsg != null && !HUDScreenActivity.infomsg.equalsIgnoreCase("No")) {
            winstr.setVisibility(View.VISIBLE);
            winstr.setText(HUDScreenActivity.infomsg);
        } else {
            winstr.setVisibility(View.GONE);
        }

        // The page-count rule matches FallOFWickets: a test match gets 2 pages for innings "1" and
        // 4 otherwise, and any other format gets 2. The static PAGE_COUNT is set before the fetch
        // that creates the adapter.
        if (format != null && format.equalsIgnoreCase("test")) {
            if (inn != null && inn.equalsIgnoreCase("1")) {
                Constants.PAGE_COUNT = 2;
            } else {
                Constants.PAGE_COUNT = 4;
            }
            fullCardUrl = AppUrl.TestFullCard;
            GetScoreAutoCardDetails();
        } else {
            fullCardUrl = AppUrl.Full_card;
            Constants.PAGE_COUNT = 2;
            GetScoreAutoCardDetails();
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button restarts this screen with the same extras and finishes the
                // current one. The new instance has no adapter yet and refreshCounter is 1, so it
                // rebuilds the pages and shows the progress bar.
                Intent refreshIntent = new Intent(FullCardActivity.this.getApplicationContext(), FullCardActivity.class);
                refreshIntent.putExtra("key", key);
                refreshIntent.putExtra("type", type);
                refreshIntent.putExtra("innings", inn);
                refreshIntent.putExtra("day", day);
                refreshIntent.putExtra("format", format);
                startActivity(refreshIntent);
                finish();
            }
        });
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(FullCardActivity.this.getApplication(), btnMenu);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.popup_menu2, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Of the five menu items, four go through startActivityWithData and pass
                        // the match extras. The squad item starts its screen with no extras.
                        switch (item.getItemId()) {
                            case R.id.commentary:
                                Intent intentCommentary = new Intent(FullCardActivity.this, FullCommentaryAct.class);
                                startActivityWithData(intentCommentary);
                                break;
                            case R.id.squad:
                                Intent intentSquad = new Intent(FullCardActivity.this, SquadActivity.class);
                                startActivity(intentSquad);
                                FullCardActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                                break;
                            case R.id.fallofwickets:
                                Intent intentFallOfWickets = new Intent(FullCardActivity.this, FallOFWickets.class);
                                startActivityWithData(intentFallOfWickets);
                                break;
                            case R.id.btnOverByOver:
                                Intent overByOverIntent = new Intent(FullCardActivity.this, OverByOverActivity.class);
                                startActivityWithData(overByOverIntent);
                                break;
                            case R.id.btnChat:
                                Intent chatWindowIntent = new Intent(FullCardActivity.this, ChatActivity.class);
                                startActivityWithData(chatWindowIntent);
                                break;
                        }
                        return true;
                    }
                });

                popup.show(); //showing popup menu
            }
        });

        // Counts screen openings in shared preferences. The tooltips show only while the stored
        // count is below 2. For example, a stored 1 becomes 2 and the tips show this time but
        // never again.
        int introShown = Utils.retrieveIntValuesFromSharedPreferences(FullCardActivity.this, "FullCardOpen30Sec");
        if (introShown < 2) {
            introShown = introShown + 1;
            Utils.storeIntValuesInSharedPreferences(this, "FullCardOpen30Sec", introShown);
            showIntroText();
        }
    }

    private void showIntroText() {
        // Waits 1 s before showing the two tips, anchored to the break-reason view and the menu
        // button. It skips them if the activity is already finishing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    SimpleTooltip tooltip = new SimpleTooltip.Builder(FullCardActivity.this)
                            .anchorView(breakk)
                            .text(getString(R.string.sec30_txt))
                            .gravity(Gravity.BOTTOM)
                            .maxWidth(R.dimen.simpletooltip_max_width)
                            .animated(true)
                            .transparentOverlay(false)
                            .build();
                    tooltip.show();

                    SimpleTooltip tooltip2 = new SimpleTooltip.Builder(FullCardActivity.this)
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
        }, 1000L);
    }

    /**
     * Copies the five extras this screen was opened with, so the next screen shows the same match,
     * innings, day and format.
     */
    private void startActivityWithData(Intent intent) {
        intent.putExtra("key", key);
        intent.putExtra("type", type);
        intent.putExtra("innings", inn);
        intent.putExtra("day", day);
        intent.putExtra("format", format);
        startActivity(intent);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    private void stopTimer() {
        // mHandler is created only in startTimer, so it may still be null here.
        if (mHandler != null)
            mHandler.removeCallbacks(m_Runnable);
    }

    private void startTimer() {
        // Runs from onResume, so the first tick comes 32 s after the screen appears. Each call
        // posts one more delayed run of the runnable.
        if (mHandler == null)
            mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 32 * 1000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopTimer();
        finish();
    }

    /**
     * Same timer logic as FallOFWickets. A tick fetches only when refreshCounter is not 2 and the
     * network is available, and it always re-posts itself.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            if (refreshCounter != 2) {
                if (CommonMethods.isNetworkAvailable(FullCardActivity.this)) {
                    refreshCounter = 0;
                    saveCurrentTabValue = pager.getCurrentItem();
                    GetScoreAutoCardDetails();
                } else
                    Toast.makeText(FullCardActivity.this, "Internet is not Available", Toast.LENGTH_LONG).show();
            }
            // The re-post keeps the cycle going until stopTimer removes the pending run.
            mHandler.postDelayed(m_Runnable, 32 * 1000);

        }
    };

    public void GetScoreAutoCardDetails() {
        // A tick sets 0 before calling, so automatic refreshes show a toast. The first load, with
        // 1, shows the progress bar.
        if (refreshCounter == 0)
            Toast.makeText(this, "Auto Refresh", Toast.LENGTH_LONG).show();
        else
            progressBar.setVisibility(View.VISIBLE);

        // Set before the request so timer ticks skip it. Its answer, whatever it is, sets it back
        // to 0.
        refreshCounter = 2;
        ContentValues mContentValues = new ContentValues();
        // The request body carries the match key and the two team names stored in shared
        // preferences under "firstBatTeamName" and "secondBatTeamName".
        mContentValues.put("match_key", key);
        mContentValues.put("team1", Utils.retrieveValuesFromSharedPreferences(this, "firstBatTeamName"));
        mContentValues.put("team2", Utils.retrieveValuesFromSharedPreferences(this, "secondBatTeamName"));
        new GetDataFromServerVolley(this, fullCardUrl, mContentValues, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError error) {
                progressBar.setVisibility(View.GONE);
                refreshCounter = 0;
                // Only a response that neither timed out nor failed is parsed. Any other
                // outcome only hides the progress bar.
                if (!isTimeOut && !hasError) {
                    FullCardResponse fullCardResponse = VolleyUtils.getFullCardResponse(response);
                    if (fullCardResponse != null) {
                        populateData(fullCardResponse);
                    }
                }
            }
        });
    }

    /**
     * These keep their values across answers. A later answer that lacks innings 1 still combines
     * the previous run_str1str into team1's two-line text.
     */
    String run_str1str = "", run_str2str = "", run_str3str = "", run_str4str = "";

    private void populateData(FullCardResponse fullCardResponse) {
        // The first row of each batsman list carries that innings' run string. Team1 shows innings
        // 1 and 3, and team2 shows innings 2 and 4. A first-innings value is written only when it
        // is non-null and not "0".
        if (fullCardResponse.getBatsman1() != null && fullCardResponse.getBatsman1().size() > 0) {
            run_str1str = fullCardResponse.getBatsman1().get(0).getRun_str();

            if (run_str1str != null && !run_str1str.equals("0")) {
                team1.setText(run_str1str);
            }
        }
        if (fullCardResponse.getBatsman2() != null && fullCardResponse.getBatsman2().size() > 0) {
            run_str2str = fullCardResponse.getBatsman2().get(0).getRun_str();
            if (run_str2str != null && !run_str2str.equals("0")) {
                team2.setText(run_str2str);
            }
        }
        if (fullCardResponse.getBatsman3() != null && fullCardResponse.getBatsman3().size() > 0) {
            run_str3str = fullCardResponse.getBatsman3().get(0).getRun_str();
            // The combined text is written without the "0" check. For example, "280/9" and "150/4"
            // make "280/9\n150/4", and a first value of "" gives a leading blank line.
            team1.setText(run_str1str + "\n" + run_str3str);
        }
        if(fullCardResponse.getBatsman4()!=null && fullCardResponse.getBatsman4().size() >0) {
            run_str4str = fullCardResponse.getBatsman4().get(0).getRun_str();
            team2.setText(run_str2str + "\n" + run_str4str);
        }
        // Every page gets a row list even when its lists are null. Such a list still holds the
        // batting header, a blank row and the bowling header.
        ArrayList<FullCardBatsman> data1 = getFullCardTeamsData(fullCardResponse.getBatsman1(), fullCardResponse.getBowler1());
        ArrayList<FullCardBatsman> data2 = getFullCardTeamsData(fullCardResponse.getBatsman2(), fullCardResponse.getBowler2());
        ArrayList<FullCardBatsman> data3 = getFullCardTeamsData(fullCardResponse.getBatsman3(), fullCardResponse.getBowler3());
        ArrayList<FullCardBatsman> data4 = getFullCardTeamsData(fullCardResponse.getBatsman4(), fullCardResponse.getBowler4());

        // The adapter and tabs are built once, from the first parsed response. Later responses are
        // handed to the existing pages through InterfaceHandler.
        if (fullCardPagerTestAdapter == null) {
            fullCardPagerTestAdapter = new FullCardPagerTestAdapter(this, FullCardActivity.this.getSupportFragmentManager(), data1, data2, data3, data4);
            pager.setAdapter(fullCardPagerTestAdapter);
            tabs.setupWithViewPager(pager);
        } else {
            InterfaceHandler.fullCardTeam1DataUpdate(data1);
            InterfaceHandler.fullCardTeam2DataUpdate(data2);
            InterfaceHandler.fullCardTeam3DataUpdate(data3);
            InterfaceHandler.fullCardTeam4DataUpdate(data4);
        }
    }

    /**
     * Rows come out in this order: batting header, batsmen, an extras row when it parses, a
     * yet-to-bat row, a blank separator, the bowling header, then the bowlers. The header labels
     * show which column each FullCardBatsman field fills: R/B/4s/6s/SR for batting and
     * empty/O/R/W/E for bowling.
     */
    private ArrayList<FullCardBatsman> getFullCardTeamsData(ArrayList<FullCardBatsman> batsman, ArrayList<FullCardBatsman> bowler) {
        ArrayList<FullCardBatsman> rows = new ArrayList<>();

        FullCardBatsman printBatingHeader = new FullCardBatsman();
        printBatingHeader.setBatsman_Name("Batsman");
        printBatingHeader.setRuns("R");
        printBatingHeader.setBalls("B");
        printBatingHeader.setFours("4s");
        printBatingHeader.setSixs("6s");
        printBatingHeader.setStrike_Rate("SR");
        rows.add(printBatingHeader);

        if (batsman != null && batsman.size() > 0) {
            rows.addAll(batsman);
            // Only the first batsman's extras string is used, split on single spaces. Tokens 0–4
            // become no-balls, wides, byes, leg-byes and the total in the five columns. For
            // example, "2 5 0 3 10" gives an extras row of 2, 5, 0, 3 and 10. With fewer than five
            // tokens, no extras row is added.
            String[] extra = batsman.get(0).getExtra().split(" ");
            if (extra.length > 4) {
                nb = extra[0];
                wb = extra[1];
                bb = extra[2];
                lb = extra[3];
                total = extra[4];

                FullCardBatsman extrasRow = new FullCardBatsman();
                extrasRow.setBatsman_Name("Extra");
                extrasRow.setRuns(nb);
                extrasRow.setBalls(wb);
                extrasRow.setFours(bb);
                extrasRow.setSixs(lb);
                extrasRow.setStrike_Rate(total);
                rows.add(extrasRow);
            }

            // This row carries only the first batsman's yet-to-bat value. All its other fields are
            // left unset.
            FullCardBatsman yetToBatObject = new FullCardBatsman();
            yetToBatObject.setYetToBat(batsman.get(0).getYetToBat());
            rows.add(yetToBatObject);
        }

        // An empty object acts as a spacer row between the batting and bowling sections.
        rows.add(new FullCardBatsman());

        FullCardBatsman printBowlingHeader = new FullCardBatsman();
        printBowlingHeader.setBatsman_Name("Bowler");
        printBowlingHeader.setRuns("");
        printBowlingHeader.setBalls("O");
        printBowlingHeader.setFours("R");
        printBowlingHeader.setSixs("W");
        printBowlingHeader.setStrike_Rate("E");
        rows.add(printBowlingHeader);

        if (bowler != null && bowler.size() > 0) {
            rows.addAll(bowler);
        }
        return rows;
    }

    /**
     * Scratch fields for the last parsed extras. Each call to getFullCardTeamsData overwrites them
     * before using them.
     */
    String nb, wb, bb, lb, total;

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the screen removes the pending tick, so no fetches run while it is not visible.
        stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so this one call starts the timer both on first launch and
        // on return to the screen.
        startTimer();
    }
}
