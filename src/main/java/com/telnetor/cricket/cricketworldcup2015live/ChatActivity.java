/*
 * Runs a live chat screen for one match, showing the match score above a chat list and letting the
 * user post messages. The match key, type and format come from the launching intent. The key
 * selects which score and chat the server returns, and type and format go to the score adapter.
 * One POST to the live score endpoint returns both the score rows and the chat messages. It is
 * fetched on start, on the refresh button and every 32 seconds from a handler loop. Sent messages
 * are shown at once from the local list and then posted to the chat insert endpoint.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.telnetor.cricket.Interfaces.BtnClickListener;
import com.telnetor.cricket.Interfaces.ChatResponseListener;
import com.telnetor.cricket.Interfaces.MatchScoreResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.ChatResponse;
import com.telnetor.cricket.ResponseModels.MatchScoreReponse;
import com.telnetor.cricket.adapter.ChatAdapter;
import com.telnetor.cricket.adapter.ListScoresAdapter;
import com.telnetor.cricket.dialoge.UserNamePopup;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.handler.InterfaceHandler;
import com.telnetor.cricket.handler.MatchApiHandler;
import com.telnetor.cricket.models.ChatData;
import com.telnetor.cricket.models.MatchScore;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;
import java.util.Calendar;

public class ChatActivity extends AppCompatActivity implements BtnClickListener {
    /**
     * userName defaults to "Guest" when no name is stored, and each sent message carries it.
     */
    String match_key,type,format,userName;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewChat;
    ArrayList<MatchScore> matchScoresList = new ArrayList<>();
    Handler mHandler;
    EditText editMsg;
    Advertise advertise ;
    private ChatAdapter chatAdapter;
    private ListScoresAdapter listScoreAdapter;
    ProgressBar progressBar;
    TextView txt_title;
    LinearLayout layout;
    Button back, refresh,btnMenu;
    /**
     * Chooses how a fetch announces itself: 0 shows an "Auto Refresh" toast and any other value
     * shows the progress bar. The timer skips its fetch when the value is 2.
     */
    int refreshCounter = 1;
    /**
     * Shared by sending and fetching: a send appends to it, a successful fetch clears it and
     * refills it from the server, and the chat adapter is given this same list.
     */
    private ArrayList<ChatData> chatData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Intent intent = getIntent();
        if (intent != null) {
            match_key = intent.getStringExtra("key");
            type = intent.getStringExtra("type");
            format = intent.getStringExtra("format");

        } else
            finish();
        intiUI();
    }

    private void intiUI() {
        chatData=new ArrayList<>();
        // Registers this activity as the BtnClickListener that InterfaceHandler calls back, which
        // is how onBtnClickListener receives values.
        InterfaceHandler.setBtnClickListener(this);
        recyclerViewChat=findViewById(R.id.list);
        progressBar=findViewById(R.id.progressBar);
        btnMenu = findViewById(R.id.menu);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        layout = findViewById(R.id.add);

        advertise=new Advertise();
        advertise.Banner(layout,this);
        txt_title=findViewById(R.id.txt_title);
        recyclerView = findViewById(R.id.listView1);


        editMsg=findViewById(R.id.editMsg);
        back =  findViewById(R.id.back);
        refresh = findViewById(R.id.refresh);
        txt_title.setText("Live Chat");
        refresh.setVisibility(View.VISIBLE);
        btnMenu.setVisibility(View.GONE);
        Utils.logFBEvent(this, "Chat Activity");
        Utils.showLoger("match_key" + match_key);


        userName=Utils.retrieveValuesFromSharedPreferences(this,"USERNAME");

        // An empty stored name or the literal "Guest" in any case counts as no name, so the popup
        // asks again on each visit until a real name is stored.
        if(userName.isEmpty()||userName.equalsIgnoreCase("Guest"))
        {
            userName="Guest";
            UserNamePopup userNamePopup=new UserNamePopup(this);
            userNamePopup.show();
        }


        mHandler = new Handler();
        // The first auto refresh comes 32 seconds from now, and the initial fetch happens right
        // below.
        mHandler.postDelayed(m_Runnable, 32 * 1000);

        fetchLiveScoreData();

        clickListner();
    }

    private void clickListner() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping the timer before finish keeps the loop from firing fetches for a
                // closing screen.
                mHandler.removeCallbacks(m_Runnable);
                finish();
            }
        });




        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonMethods.isNetworkAvailable(ChatActivity.this)) {
                    // Setting 1 makes the fetch show the progress bar instead of the auto-refresh
                    // toast.
                    refreshCounter = 1;
                    fetchLiveScoreData();
                } else
                    Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();

            }
        });

        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editMsg.getText().toString().isEmpty())
                {
                    editMsg.setError("Field required!");
                }else
                {

                    hideSoftKeyboard();
                    ChatData data = new ChatData();
                    Calendar cal = Calendar.getInstance();

                    // The local time's default string is reformatted and converted to GMT by the
                    // Utils helpers, giving the time stored with the message.
                    String dateTime = String.valueOf(cal.getTime());
                    String serverDateTime = Utils.convertLocalToGMT(Utils.parseDateToOther(dateTime));
                    Utils.showLoger("dateTime time => " + dateTime +" serverDateTime "+serverDateTime);

                    data.setFixture_id(match_key);
                    data.setComment(editMsg.getText().toString());
                    data.setUserName(userName);
                    data.setDateTime(serverDateTime);
                    // The message is appended and drawn before the server call, so it appears even
                    // if the insert fails. The next successful fetch replaces the list with the
                    // server's copy.
                    chatData.add(data);
                    populateData();
                    addToChatData(data);
                    editMsg.setText("");
                }

            }
        });



    }
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
    private void addToChatData(ChatData chatData) {
        CommenApiHandler.setChatResponseListener(new ChatResponseListener() {
            @Override
            public void onChatResponseListener(ChatResponse chatResponse) {



            }


        });
        CommenApiHandler.insertChat(this,chatData, AppUrl.INSERT_CHAT);
    }
    private void fetchLiveScoreData() {

        if (refreshCounter == 0) {
            Toast.makeText(getApplicationContext(), "Auto Refresh", Toast.LENGTH_LONG).show();
        } else
            progressBar.setVisibility(View.VISIBLE);

        Utils.showLoger("fetchLiveScoreData ");
        // The callback is registered on MatchApiHandler before the request goes out, so the
        // response to this call reaches it.
        MatchApiHandler.setMatchScoreResponseListner(new MatchScoreResponseListner() {
            @Override
            public void onMatchScoreResponseListner(MatchScoreReponse matchScoreResponse) {

                // A status other than success leaves the progress bar and all data as they were.
                if (matchScoreResponse.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    progressBar.setVisibility(View.GONE);

                    // Chat data is refreshed only when live data is present, and a response
                    // without chat data empties the chat list.
                    if (matchScoreResponse.getLiveData() != null) {
                        matchScoresList = matchScoreResponse.getLiveData();
                        chatData.clear();
                        if (matchScoreResponse.getChatData() != null) {
                            chatData.addAll(matchScoreResponse.getChatData());
                        }

                        populateData();
                    }
                }
            }

        });

        MatchApiHandler.getMatchScore(ChatActivity.this, AppUrl.LIVE_SCORE, Request.Method.POST, match_key);
    }



    private void populateData() {

        // The adapter is built once, on the first non-empty list; later calls hand it the list
        // again and redraw.
        if (chatData != null && chatData.size() > 0) {

            if (chatAdapter != null) {

                chatAdapter.updateChat(chatData);
                chatAdapter.notifyDataSetChanged();
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                // Reverse layout draws the list in the opposite order to chatData, so item 0 is at
                // the bottom.
                linearLayoutManager.setReverseLayout(true);
                linearLayoutManager.setStackFromEnd(true);
                recyclerViewChat.setHasFixedSize(true);
                recyclerViewChat.setLayoutManager(linearLayoutManager);
                recyclerViewChat.setItemAnimator(new DefaultItemAnimator());
                chatAdapter = new ChatAdapter(this, chatData);
                recyclerViewChat.setAdapter(chatAdapter);

            }
        }

        // The score list is redrawn after every chat update, including a local send.
        populateScoreData();
    }

    private void populateScoreData() {
        if (matchScoresList != null && matchScoresList.size() > 0) {

            // Each call replaces the old score adapter with a new one, shown in a single column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            listScoreAdapter = new ListScoresAdapter(matchScoresList, this, type, format);
            recyclerView.setAdapter(listScoreAdapter);

        }

    }

    // Auto refresh every 32 seconds, then reschedules itself
    private final Runnable m_Runnable = new Runnable() {
        public void run()

        {
            // A counter of 2 skips the fetch, but the loop keeps rescheduling.
            if (refreshCounter != 2) {
                if (CommonMethods.isNetworkAvailable(ChatActivity.this)) {
                    // 0 marks this fetch as automatic, so it shows a toast rather than the
                    // progress bar; the next manual refresh sets it back to 1.
                    refreshCounter = 0;
                    fetchLiveScoreData();
                } else
                    Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();


            }

            ChatActivity.this.mHandler.postDelayed(m_Runnable, 32 * 1000);

        }

    };


    @Override
    public void onStop() {
        super.onStop();

        // Removing the pending post halts the loop while the screen is hidden, and onStart posts
        // it again.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mHandler.removeCallbacks(m_Runnable);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the 32-second polling each time the activity becomes visible; the post that
        // onCreate made is dropped first, so only one chain runs.
        if (mHandler == null) {
            mHandler = new Handler();
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        } else {
            mHandler.removeCallbacks(m_Runnable);
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        }
    }

    @Override
    public void onBtnClickListener(String key, String value) {
        // Saved under "USERNAME" so later visits skip the popup. key is ignored.
        userName=value;
        Utils.storeValuesInSharedPreferences(this,"USERNAME",value);
    }
}
