/*
 * Shows live commentary and team scores for one match, taking the match key, type and format from
 * the launching Intent and building a single request URL from the key. Commentary is fetched
 * through GetDataFromServerVolley at startup, on swipe-to-refresh and from a Handler timer. Each
 * successful response is parsed into a CommentaryResponse, and setData rebuilds both lists from
 * it. The timer runnable first fires 28 seconds after creation and then re-posts itself every 32
 * seconds. onStop removes the runnable and onRestart posts it again, so polling runs only while
 * the screen is visible.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.CommentaryResponse;
import com.telnetor.cricket.adapter.ListScoresAdapter;
import com.telnetor.cricket.adapter.FullCommentary_Adapter;
import com.telnetor.cricket.models.CommentaryModel;
import com.telnetor.cricket.models.MatchScore;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;
import com.telnetor.cricket.volley.VolleyUtils;

import java.util.ArrayList;

public class FullCommentaryAct extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {


    Button refresh;
    private String match_key;
    String format;
    private String url;
    LinearLayout layout;
    String type;
    /**
     * The timer runnable skips its fetch while this is 2; it starts at 1.
     */
    int refreshCounter = 1;
    Advertise advertise;
    ArrayList<MatchScore> matchScoresList = new ArrayList<>();
    Handler mHandler;
    private RecyclerView recyclerView, scoreRecyclerView;
    private FullCommentary_Adapter fullCommentary_adapter;
    /**
     * Holds two kinds of rows: String over summaries and CommentaryModel balls. The adapter is
     * given this same list instance, so setData clears and refills it in place rather than
     * assigning a new list.
     */
    private ArrayList<Object> commentItems;
    Button back;
    private ListScoresAdapter listScoreAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullcommentary);
        Intent intent = getIntent();
        if (intent != null) {
            match_key = intent.getStringExtra("key");
            type = intent.getStringExtra("type");
            format = intent.getStringExtra("format");
        } else {
            finish();
        }
        intiUI();
    }

    private void intiUI() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mHandler = new Handler();
        // Only the first auto-refresh waits 28 seconds; every later one is scheduled 32 seconds
        // apart by the runnable itself.
        mHandler.postDelayed(m_Runnable, 28000);
        layout = findViewById(R.id.add);
        advertise = new Advertise();
        advertise.Banner(layout, this);
        advertise.InterstitialAd(this);
        recyclerView = findViewById(R.id.list);
        scoreRecyclerView = findViewById(R.id.listView1);
        refresh = findViewById(R.id.refresh);
        back = findViewById(R.id.back);
        refresh.setVisibility(View.VISIBLE);
        Utils.logFBEvent(FullCommentaryAct.this, "FullCommentaryAct Activity");
        url = AppUrl.Base_URL + "get_Commentary.php?match_key=" + match_key;
        commentItems = new ArrayList<>();
        // Must run before any fetch, because setData calls notifyDataSetChanged on the adapter
        // created here.
        populateData();
        swipeRefreshLayout.setOnRefreshListener(this);
        // Posting to the view queue defers showing the spinner and starting the first fetch until
        // the layout is attached.
        swipeRefreshLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshLayout.setRefreshing(true);
                                        fetchCommentary();
                                    }
                                }
        );

        refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rather than fetching in place, this relaunches the activity with the same three
                // extras and finishes the current one, so the screen restarts with a fresh timer
                // and empty lists.
                Intent intent = new Intent(FullCommentaryAct.this.getApplicationContext(), FullCommentaryAct.class);
                intent.putExtra("key", match_key);
                intent.putExtra("type", type);
                intent.putExtra("format", format);
                FullCommentaryAct.this.startActivity(intent);
                FullCommentaryAct.this.finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullCommentaryAct.this.finish();
            }
        });

    }

    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            if (refreshCounter != 2) {
                if (CommonMethods.isNetworkAvailable(FullCommentaryAct.this)) {
                    fetchCommentary();
                    Toast.makeText(FullCommentaryAct.this, "Auto  Refresh", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(FullCommentaryAct.this, "Internet is not Available", Toast.LENGTH_LONG).show();
                }
            }
            // Rescheduling happens whether or not a fetch ran, so the loop continues until
            // removeCallbacks is called.
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        }
    };

    private void populateData() {
        GridLayoutManager lLayout = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(lLayout);
        fullCommentary_adapter = new FullCommentary_Adapter(this, commentItems);
        recyclerView.setAdapter(fullCommentary_adapter);
    }

    @Override
    public void onRefresh() {
        fetchCommentary();
        // The spinner is cleared again in the fetch callback.
        swipeRefreshLayout.setRefreshing(true);
    }

    private void fetchCommentary() {
        new GetDataFromServerVolley(FullCommentaryAct.this, url, new ContentValues(), Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError error) {
                // The spinner is cleared on every outcome, including timeouts and other failures.
                swipeRefreshLayout.setRefreshing(false);
                // Only a successful, non-timed-out response is parsed. If parsing returns null,
                // the lists shown keep their previous contents.
                if (!hasError && !isTimeOut) {
                    CommentaryResponse commentaryResponse = VolleyUtils.getCommentaryResponse(response);
                    if (commentaryResponse != null) {
                        setData(commentaryResponse);
                    }
                }
            }
        });
    }


    private void setData(CommentaryResponse commentaryResponse) {
        if (commentaryResponse != null) {
            // The team scores are replaced even when the commentary list is missing.
            // populateScoreData then ignores a null or empty list, so the old score adapter stays
            // in place.
            matchScoresList = commentaryResponse.getTeamScore();
            populateScoreData();
            if (commentaryResponse.getCommentary() != null && commentaryResponse.getCommentary().size() > 0) {
                commentItems.clear();
                for (int i = 0; i < commentaryResponse.getCommentary().size(); i++) {
                    CommentaryModel commentaryModel = commentaryResponse.getCommentary().get(i);
                    String ball = commentaryModel.getBall_Numb();
                    String total_Run_Str = commentaryModel.getTotal_Run_Str();
                    String bats_1 = commentaryModel.getBats_1();
                    String bats_2 = commentaryModel.getBats_2();
                    String bats_1_Score = commentaryModel.getBats_1_Score();
                    String bats_1_ball = commentaryModel.getBats_1_ball();
                    String bats_2_Score = commentaryModel.getBats_2_Score();
                    String bats_2_ball = commentaryModel.getBats_2_ball();
                    String batsmen1 = bats_1 + "  " + bats_1_Score + "(" + bats_1_ball + ")";
                    String batsmen2 = bats_2 + "  " + bats_2_Score + "(" + bats_2_ball + ")";
                    // This summary is built for every ball, but it is added only for balls that
                    // pass the checks below.
                    String overInfo = total_Run_Str + "\t\t" + batsmen1 + "\n\n" + "\t\t\t\t\t\t\t" + batsmen2;
                    // The null checks must come before the equals calls below, which would throw
                    // on a null field.
                    if (ball != null && total_Run_Str != null && bats_1 != null && bats_2 != null) {
                        // A ball number such as "12.6" contains ".6", marking the last ball of an
                        // over. The summary is added before that ball's model, so it appears above
                        // that ball.
                        if (ball.toLowerCase().contains(".6".toLowerCase())) {
                            // An over summary is skipped when the run string or either batsman
                            // name is empty, which would otherwise show a blank row.
                            if (!total_Run_Str.equals("") && !bats_1.equals("") && !bats_2.equals("")) {
                                commentItems.add(overInfo);
                            }
                        }
                    }
                    // Every ball is listed, whether or not a summary was inserted before it.
                    commentItems.add(commentaryModel);
                }
                // When the commentary is null or empty, this block is skipped and the previous
                // rows remain on screen.
                fullCommentary_adapter.notifyDataSetChanged();
            }
        }
    }

    private void populateScoreData() {
        if (matchScoresList != null && matchScoresList.size() > 0) {
            GridLayoutManager lLayout = new GridLayoutManager(this, 1);
            scoreRecyclerView.setLayoutManager(lLayout);
            // A new adapter is created for every response, carrying the type and format received
            // from the Intent.
            listScoreAdapter = new ListScoresAdapter(matchScoresList, this, type, format);
            scoreRecyclerView.setAdapter(listScoreAdapter);
        }
    }


    /**
     * Hands off to onBackPressed, so this behaves exactly like the system back action.
     */
    public void goBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Auto-refresh stops while the screen is not seen; onRestart posts it again.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Uses the 32-second interval rather than the initial 28 seconds, matching the removal in
        // onStop.
        mHandler.postDelayed(m_Runnable, 32 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also removed here so that a runnable posted by onRestart cannot fire after the activity
        // is destroyed.
        mHandler.removeCallbacks(m_Runnable);
    }
}
