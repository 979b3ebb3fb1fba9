/*
 * Runs the app's home screen: a navigation drawer of buttons, most of which swap a fragment into
 * the content area through Utils.switchToFragment and set the title text above it. On creation it
 * shows LiveList, may pop a message dialog from the launch intent's extras, and asks
 * CommenApiHandler for server settings. The settings callback stores ad ids and tournament labels,
 * shows or hides the optional buttons, starts the banner and may reveal an update marquee. FCM
 * registration runs when the stored "gcm" flag is false or when a local "registrationComplete"
 * broadcast arrives. go_main records whether the live list is showing, which decides what back
 * does.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telnetor.cricket.Interfaces.SettingResponseListener;
import com.telnetor.cricket.Model.BadgeDrawerToggle;
import com.telnetor.cricket.PlayerStats.Player_Stats;
import com.telnetor.cricket.Preference.AddsPreference;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.SettingResponse;
import com.telnetor.cricket.WorldCupFragment.PointTableFragment;
import com.telnetor.cricket.WorldCupFragment.PointsLeague;
import com.telnetor.cricket.WorldCupFragment.Stats;
import com.telnetor.cricket.fcm.NotificationUtils;
import com.telnetor.cricket.fragments.Fixture;
import com.telnetor.cricket.fragments.History;
import com.telnetor.cricket.fragments.LiveList;
import com.telnetor.cricket.fragments.News;
import com.telnetor.cricket.fragments.PollFragment;
import com.telnetor.cricket.fragments.PrivacyFragment;
import com.telnetor.cricket.fragments.Ranking;
import com.telnetor.cricket.fragments.Recent_Result;
import com.telnetor.cricket.fragments.SettingFragment;
import com.telnetor.cricket.fragments.Venues;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.SettingData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Static so other classes can read it. This class only ever sets it to true, in
     * checkSettingData, once the server's version code is above 6.
     */
    public static boolean checkUpdateApp;

    /**
     * Built in intUI, registered in onResume and unregistered in onPause, so it reacts to local
     * broadcasts only while the activity is in the foreground.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    AsyncTask<Void, Void, Void> mRegisterTask;
    String jsonStr;
    RelativeLayout lay;
    BadgeDrawerToggle toggle;
    LinearLayout layout;
    Advertise advertise;
    String bannerAdds;
    String bannerNewAdds;
    String interstitialAdds;
    String rankingFlag;
    String bannerQuizAdds;
    String interstitialQuizAdds;
    String notification2 = "";
    AddsPreference adds;
    /**
     * Value that the launch intent's "Notification2" extra must equal, ignoring case, before the
     * "Notification" text is shown in a dialog.
     */
    String notification3 = "alex";
    String notification = "";

    /**
     * Set from the settings response. It becomes the share text and the update link, and stays
     * empty until that response arrives. The update button is only made visible after this is
     * assigned in the same call.
     */
    String appUrl = "";
    String playstatsFlag;
    String updateText;
    String url = AppUrl.Notification;
    Intent i;
    /**
     * 1 while LiveList is the current screen, 0 otherwise. onClick resets it to 0 and only the
     * live button sets it back to 1. onBackPressed reads it to choose between finishing and
     * returning to the live list.
     */
    int go_main = 0;
    DrawerLayout drawer;
    Button recent_match, live, fix, news, update, record, venue, setting, history, quizStart, share, series_stats, btnPoll, btn, rank, btnPrivacy;
    Button tournament_stats;
    Button tournament_point;
    String tournament = "";
    /**
     * League name from settings. "PSL" or "IPL", in any case, makes the points button open
     * PointsLeague instead of PointTableFragment.
     */
    String leagueCheck;
    TextView tv;
    /**
     * Server version code. Anything above 6 turns on the update marquee and button.
     */
    double version = 0;
    TextView txt_title;
    /**
     * Static and written from settings so other screens can read these values. Both stay empty
     * until a successful settings response.
     */
    public static String matchAnalysisCheck = "";
    public static String policyUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before intUI and intDrawer, because both look up views with
        // findViewById.
        setContentView(R.layout.activity_main);
        intUI();
        intDrawer();

    }

    private void intUI() {
        // Facebook logging is configured before anything else, so the "MainActivity" event is
        // logged on every creation.
        intiFaceBookSdk();
        adds = new AddsPreference(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lay = findViewById(R.id.layout2);
        tv = findViewById(R.id.marquee);
        txt_title = findViewById(R.id.txt_title);
        // A TextView marquee only scrolls while the view is selected, so selection is set here and
        // set again whenever the text changes.
        tv.setSelected(true);
        advertise = new Advertise();
        layout = findViewById(R.id.add);
        recent_match = findViewById(R.id.label);
        fix = findViewById(R.id.fixture);
        tournament_stats = findViewById(R.id.tournament_stats);
        tournament_point = findViewById(R.id.tournament_point);
        update = findViewById(R.id.update);
        record = findViewById(R.id.record);
        btnPoll = findViewById(R.id.btnPoll);
        news = findViewById(R.id.news);
        rank = findViewById(R.id.rank);
        btnPrivacy = findViewById(R.id.btnPrivacy);
        venue = findViewById(R.id.venue);
        setting = findViewById(R.id.setting);
        live = findViewById(R.id.lscore);
        share = findViewById(R.id.share);
        history = findViewById(R.id.pprofile);
        series_stats = findViewById(R.id.series_stats);
        quizStart = findViewById(R.id.quiz);
        btn = findViewById(R.id.title_bar_left_menu);
        // Listeners first, then the optional views are hidden, then labels are restored from
        // values saved by an earlier settings response. The server settings later override all
        // three.
        clickListner();
        layoutVisibilty();
        setButtonText();

        Bundle bundle = getIntent().getExtras();
        // The dialog appears only when "Notification2" matches notification3. If that extra is
        // absent, notification2 is null, and equalsIgnoreCase(null) returns false, so no dialog is
        // shown.
        if (bundle != null) {
            notification = bundle.getString("Notification");
            notification2 = bundle.getString("Notification2");
            if (notification3.equalsIgnoreCase(notification2)) {
                showNotification(notification);
            }
        }

        // One receiver serves both local actions. Registration completion subscribes to the
        // "global" topic and sends the token. A push message is only shown as a long toast.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {


            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                    starFcmReg();
                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    Toast.makeText(getApplicationContext(), "Push notification: " + intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
                }
            }
        };

        // The app always opens on the live list, with go_main set to 1 so that the first back
        // press finishes the activity.
        go_main = 1;
        txt_title.setText("Live Matches");
        Utils.switchToFragment(MainActivity.this, new LiveList());

        // Called last because the settings callback writes to the views found above.
        fetchSettings();
    }

    private void intiFaceBookSdk() {
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        Utils.logFBEvent(this, "MainActivity");
    }

    private void setButtonText() {
        // Shows the labels stored by the previous run's settings. On a first launch these keys
        // have not been written yet.
        tournament_point.setText(Utils.retrieveValuesFromSharedPreferences(MainActivity.this, "tournament_point"));
        tournament_stats.setText(Utils.retrieveValuesFromSharedPreferences(MainActivity.this, "tournament_stats"));
    }

    private void layoutVisibilty() {
        // The marquee container and the update button are shown again only in checkSettingData.
        // Nothing in this class makes series_stats visible again.
        lay.setVisibility(View.GONE);
        update.setVisibility(View.GONE);
        series_stats.setVisibility(View.GONE);
    }

    private void clickListner() {
        // Every registered button is routed to the single onClick switch below.
        recent_match.setOnClickListener(this);
        fix.setOnClickListener(this);
        tournament_stats.setOnClickListener(this);
        tournament_point.setOnClickListener(this);
        update.setOnClickListener(this);
        record.setOnClickListener(this);
        news.setOnClickListener(this);
        rank.setOnClickListener(this);
        btnPoll.setOnClickListener(this);
        venue.setOnClickListener(this);
        live.setOnClickListener(this);
        share.setOnClickListener(this);
        setting.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);
        history.setOnClickListener(this);
        series_stats.setOnClickListener(this);
        quizStart.setOnClickListener(this);
    }

    private void intDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's own title is cleared because txt_title carries the screen name.
        toolbar.setTitle("");

        drawer = findViewById(R.id.drawer_layout);
        // BadgeDrawerToggle drives the drawer icon. An empty badge text is set below so that no
        // badge content shows.
        toggle = new BadgeDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);


        toggle.setDrawerIndicatorEnabled(true);
        toggle.setHomeAsUpIndicator(R.drawable.arrow);
        toggle.setBadgeText("");
        drawer.addDrawerListener(toggle);
        // syncState matches the hamburger or arrow icon to the drawer's current open state. The
        // icon is then tinted white.
        toggle.syncState();
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.color_white));

        // Replaces the toggle's default navigation click with this handler.
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(Gravity.END)) {
                    closeDrawer();
                } else {
                    drawer.openDrawer(Gravity.START);
                }

            }
        });


    }

    private void closeDrawer() {
        // Only acts when the start drawer is open, so onClick can call it after every button press
        // without checking first.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise any screen other than the live list returns
        // to the live list, and back on the live list finishes the activity. The previously
        // visited screen is never restored.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (go_main == 1) {
                finish();
            } else {
                go_main = 1;
                txt_title.setText("Live Matches");
                Utils.switchToFragment(MainActivity.this, new LiveList());
            }
        }
    }

    private void fetchSettings() {
        // The listener is installed before the request is sent, so the handler has it when the
        // response comes back.
        CommenApiHandler.setSettingResponseListener(new SettingResponseListener() {


            @Override
            public void onSettingResponseListener(SettingResponse settingResponse) {
                // Only a success status with non-null data is applied. Any other response leaves
                // the hidden views and stored labels exactly as intUI left them.
                if (settingResponse.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    if (settingResponse.getData() != null) {
                        checkSettingData(settingResponse.getData());
                    }
                }
            }
        });

        CommenApiHandler.getSettingData(MainActivity.this);

    }

    protected void checkSettingData(SettingData data) {
        // Registers for FCM whenever the stored "gcm" boolean is false. This class never writes
        // that flag, so registration repeats on each successful settings load until it is set
        // elsewhere.
        if (!Utils.retrieveBooleanPreferences(MainActivity.this, "gcm")) {
            starFcmReg();
        }

        //setAddsData
        bannerAdds = data.getAndroid_banner();
        bannerNewAdds = data.getAndroid_banner();
        bannerQuizAdds = data.getQuiz_Banner();
        interstitialAdds = data.getAndroid_full();
        interstitialQuizAdds = data.getQuiz_Full();

        Utils.showLoger("add id banner " + bannerAdds + " bannerNewAdds" + bannerNewAdds + " interstitialAdds" + interstitialAdds);
        appUrl = data.getAppUrl();
        policyUrl = data.getPolicyUrl();
        String text = data.getText();
        String tab = data.getTab();
        String tounamentPoint = data.getTounamentPoint();
        String tournamentStats = data.getTournamentStats();
        matchAnalysisCheck = data.getMA();
        tournament = data.getTournamentBtns();
        leagueCheck = data.getLeague();
        playstatsFlag = data.getPlayerStatsBtn();
        rankingFlag = data.getRankingBtn();

        // The "tab" value is stored under three keys. setButtonText reads two of them on the next
        // launch. The two *Txt keys hold the titles that onClick shows for the tournament screens.
        savePreferencesWc("WC", tab);
        savePreferencesWc("tournament_point", tab);
        savePreferencesWc("tournament_stats", tab);
        savePreferencesWc("tournamentPointTxt", data.getTounamentPointTxt());
        savePreferencesWc("tournamentStatsTxt", data.getTournamentStatsTxt());

        // The server labels replace the stored ones straight away for the current session.
        tournament_point.setText(tounamentPoint);
        tournament_stats.setText(tournamentStats);

        //hide show tournaments btn
        if (tournament != null && tournament.equalsIgnoreCase("true")) {
            tournament_point.setVisibility(View.VISIBLE);
            tournament_stats.setVisibility(View.VISIBLE);
        } else {
            tournament_point.setVisibility(View.GONE);
            tournament_stats.setVisibility(View.GONE);
        }


        //hide show player stats btn
        if (playstatsFlag != null && playstatsFlag.equalsIgnoreCase("true")) {
            record.setVisibility(View.VISIBLE);
        } else {
            record.setVisibility(View.GONE);
        }

        //hide show raking btn
        if (rankingFlag != null && rankingFlag.equalsIgnoreCase("true")) {
            rank.setVisibility(View.VISIBLE);
        } else {
            rank.setVisibility(View.GONE);
        }


        // Every ad id is written to AddsPreference and committed before the banner is built into
        // the layout view below.
        adds.setBanner_old(bannerAdds);
        adds.setBanner_new(bannerNewAdds);
        adds.setFull_add(interstitialAdds);
        adds.setBanner_quiz(bannerQuizAdds);
        adds.setFull_add_quiz(interstitialQuizAdds);
        adds.commitAdds();

        advertise.Banner(layout, MainActivity.this);

        //setAppUpdate
        version = data.getVersioncode();
        // The comparison is strict: a server version code of 7 reveals the marquee with the server
        // text and the update button, while 6 or lower leaves them hidden.
        if (version > 6) {
            checkUpdateApp = true;
            updateText = text;
            lay.setVisibility(View.VISIBLE);
            tv.setText(text);
            tv.setSelected(true);
            update.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Thin wrapper that stores a string in shared preferences under the given key.
     */
    public void savePreferencesWc(String key, String value) {
        Utils.storeValuesInSharedPreferences(MainActivity.this, key, value);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }


    /**
     * Fetches the instance id asynchronously. Only the success path sends the token; no failure
     * listener is attached, so a failed fetch sends nothing.
     */
    public void starFcmReg() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                updateTokenToServer(instanceIdResult.getToken());
            }
        });
    }

    private void updateTokenToServer(String token) {
        Utils.showLoger("Found FCM Token " + token);

        // Sends the token together with the device's Settings.Secure ANDROID_ID.
        ServerUtilities.registerGcm(MainActivity.this, token, Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));

    }

    void showNotification(String message) {

        // Title-less dialog with a transparent window background, so only the notificationdialog
        // layout is visible. Because it is not cancelable, only the OK button dismisses it.
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.notificationdialog);
        dialog.setCancelable(false);

        TextView msgBtn = dialog.findViewById(R.id.msgBtn);
        msgBtn.setText(message);
        Button okBtn = dialog.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();

        return true;
    }

    @Override
    public void onClick(View view) {
        // Every click starts with go_main at 0 and an empty title. History, Player_Stats, series
        // stats, share, update and quiz set no title, so the title stays blank after them.
        go_main = 0;
        txt_title.setText("");
        switch (view.getId()) {
            case R.id.label:
                Utils.showLogerClassName("Recent_Result");
                txt_title.setText("Recent Matches");
                Utils.switchToFragment(MainActivity.this, new Recent_Result());
                break;
            case R.id.lscore:
                go_main = 1;
                Utils.showLogerClassName("LiveList");
                txt_title.setText("Live Matches");
                Utils.switchToFragment(MainActivity.this, new LiveList());
                break;
            case R.id.news:
                txt_title.setText("News");
                Utils.showLogerClassName("News");
                Utils.switchToFragment(MainActivity.this, new News());
                break;
            case R.id.fixture:
                Utils.showLogerClassName("Fixture");
                txt_title.setText("Fixture");
                Utils.switchToFragment(MainActivity.this, new Fixture());
                break;
            case R.id.share:
                Utils.showLogerClassName("share");
                // Sharing sends appUrl as plain text through a chooser. If settings have not
                // arrived yet, that text is empty.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "CricSuper App");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, appUrl);
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.CricDroid)));
                break;
            case R.id.venue:
                Utils.showLogerClassName("Venues");
                txt_title.setText("Venues");
                Utils.switchToFragment(MainActivity.this, new Venues());
                break;
            case R.id.setting:
                Utils.showLogerClassName("Settings");
                txt_title.setText("Settings");
                Utils.switchToFragment(MainActivity.this, new SettingFragment());
                break;
            case R.id.pprofile:
                Utils.showLogerClassName("History");
                Utils.switchToFragment(MainActivity.this, new History());
                break;
            case R.id.record:
                Utils.showLogerClassName("Player_Stats");
                Utils.switchToFragment(MainActivity.this, new Player_Stats());
                break;
            case R.id.tournament_point:
                Utils.showLogerClassName("Points");
                txt_title.setText(Utils.retrieveValuesFromSharedPreferences(MainActivity.this, "tournamentPointTxt"));
                // A league of "ipl" opens PointsLeague. A null value or any other name, such as
                // "WC", opens PointTableFragment. Either way the title comes from the stored
                // "tournamentPointTxt".
                if (leagueCheck != null && (leagueCheck.equalsIgnoreCase("PSL") || leagueCheck.equalsIgnoreCase("IPL"))) {

                    Utils.showLogerClassName("PointsLeague");
                    Utils.switchToFragment(MainActivity.this, new PointsLeague());
                } else {
                    Utils.showLogerClassName("PointTableFragment");
                    Utils.switchToFragment(MainActivity.this, new PointTableFragment());
                }


                break;
            case R.id.tournament_stats:
                Utils.showLogerClassName("Stats");
                txt_title.setText(Utils.retrieveValuesFromSharedPreferences(MainActivity.this, "tournamentStatsTxt"));
                Utils.switchToFragment(MainActivity.this, new Stats());
                break;
            case R.id.update:
                Utils.showLogerClassName("update");
                Utils.showLoger("update");
                // Opens appUrl in any app that can browse it. This button only becomes visible
                // after checkSettingData has assigned appUrl.
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browserIntent.setData(Uri.parse(appUrl));
                startActivity(browserIntent);
                break;
            case R.id.btnPoll:
                txt_title.setText("Polls");
                Utils.showLogerClassName("Poll");
                Utils.switchToFragment(MainActivity.this, new PollFragment());

                break;
            case R.id.btnPrivacy:
                txt_title.setText("Privacy Policy");
                Utils.switchToFragment(MainActivity.this, new PrivacyFragment());

                break;
            case R.id.quiz:
                Utils.showLoger("quiz");
                break;
            case R.id.series_stats:
                Utils.showLogerClassName("SeriesStatsAct");
                Utils.switchToFragment(MainActivity.this, new SeriesStatsAct());
                break;
            case R.id.rank:
                txt_title.setText("Ranking");
                Utils.showLogerClassName("Ranking");
                Utils.switchToFragment(MainActivity.this, new Ranking());
                break;

        }

        // Runs for every id, including share and update, so the drawer closes whatever was tapped.
        closeDrawer();
    }
}
