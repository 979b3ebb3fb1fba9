/*
 * Starts MainActivity under Robolectric against the shared server and checks what the settings
 * answer controls: titles, button visibility, the update strip and ad ids. It also covers the
 * drawer screens, back navigation, token registration and both kinds of push message. start()
 * returns only after both the live list and the settings-driven tournament title are filled, so no
 * assertion races the first answers. serveSettings() replaces the settings route with one built
 * from the settings file, with chosen keys overwritten. Every test that uses it, or stops the
 * server, restores the server in finally so later tests get the normal answers.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.telnetor.cricket.PlayerStats.Player_Stats;
import com.telnetor.cricket.R;
import com.telnetor.cricket.StandInTestCase;
import com.telnetor.cricket.WorldCupFragment.PointTableFragment;
import com.telnetor.cricket.WorldCupFragment.PointsLeague;
import com.telnetor.cricket.WorldCupFragment.Stats;
import com.telnetor.cricket.fcm.MyFirebaseMessagingService;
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
import com.telnetor.cricket.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen as the app starts it: settings, drawer, registration, push messages and ads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StandInTestCase {

    /**
     * The application context, used to read and write shared preferences and to reach system
     * services outside any activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void providers() {
        // Runs before each test, so the providers exist before any activity or service in the test
        // starts.
        createContentProviders();
    }

    /** Starts the app and waits until the live list and the settings have arrived. */
    private static MainActivity start(Intent intent) {
        // setup() drives the activity through create, start and resume, so its first requests are
        // already sent when the await begins.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.gridView1);
        // A non-empty tournament title is the sign that the settings answer has been applied. The
        // list count alone only proves the live matches arrived.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && !((TextView) main.findViewById(R.id.tournament_point)).getText().toString().isEmpty());
        return main;
    }

    private static MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Serves the stand-in's settings with some values replaced, until the server restarts. */
    private static void serveSettings(Object... replacements) throws IOException {
        // The path is relative to the test run's working directory.
        try (FileReader file = new FileReader("stubs/data/settings.json")) {
            // A raw Map from Gson keeps the file's values as parsed. Replacements are put in
            // exactly as passed, so "false", "no" and the Integer 6 reach the app with those
            // types.
            Map<String, Object> data = new Gson().fromJson(file, Map.class);
            // Arguments come in key and value pairs. An odd count throws
            // ArrayIndexOutOfBoundsException on the last key.
            for (int i = 0; i < replacements.length; i += 2) data.put((String) replacements[i], replacements[i + 1]);
            server.add("api/appSettingCricTrip.php", params -> StandInServer.ok("data", data));
        }
    }

    private static Fragment shown(MainActivity main) {
        // Idles the main looper so pending fragment transactions commit before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void startShowsTheLiveListAndAppliesTheSettings() {
        MainActivity main = start();
        assertTrue(shown(main) instanceof LiveList);
        assertEquals("Live Matches", text(main, R.id.txt_title));
        assertEquals("Cup Points Table", text(main, R.id.tournament_point));
        assertEquals("Cup Stats", text(main, R.id.tournament_stats));
        // All six views are visible with the unchanged settings. The next test shows the same six
        // hidden when the flags are turned off.
        for (int id : new int[]{R.id.tournament_point, R.id.tournament_stats, R.id.record, R.id.rank, R.id.layout2, R.id.update}) {
            assertEquals(View.VISIBLE, visibility(main, id));
        }
        assertEquals(View.GONE, visibility(main, R.id.series_stats));
        assertTrue(text(main, R.id.marquee).startsWith("A new version of the app is out"));
        // The settings also persist the points title under "tournamentPointTxt", which the drawer
        // test later expects as the points screen title.
        assertEquals("Cricket Cup 2026 Points", Utils.retrieveValuesFromSharedPreferences(main, "tournamentPointTxt"));
    }

    @Test
    public void settingsFlagsHideTheirButtonsAndTheLeagueGetsItsTable() throws Exception {
        // The flags are sent as the strings "false" and "no", not as booleans, to match what the
        // app reads.
        serveSettings("tournamentBtns", "false", "playerStatsBtn", "false", "rankingBtn", "no", "versioncode", 6, "league", "IPL");
        try {
            MainActivity main = start();
            for (int id : new int[]{R.id.tournament_point, R.id.tournament_stats, R.id.record, R.id.rank, R.id.layout2, R.id.update}) {
                assertEquals(View.GONE, visibility(main, id));
            }
            // performClick fires the listener even on a hidden view. With a league set, the points
            // button opens PointsLeague instead of the PointTableFragment the drawer test sees.
            main.findViewById(R.id.tournament_point).performClick();
            assertTrue(shown(main) instanceof PointsLeague);
        } finally {
            // Restarting the server drops the replaced settings route, so later tests get the
            // file's settings again.
            stopServer();
            startServer();
        }
    }

    @Test
    public void failedSettingsLeaveTheStoredTextsAndNoUpdateStrip() throws Exception {
        // Stored before launch, so the test can tell whether the screen shows this saved text when
        // no settings arrive.
        Utils.storeValuesInSharedPreferences(context, "tournament_point", "Last Cup Points");
        server.stop();
        try {
            // Built directly instead of through start(), whose await needs a settings answer that
            // will never come.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The settings request is sent before the live list's, so its failure has arrived too
            // once the list shows its own.
            await(() -> !text(main, R.id.marque).isEmpty());
            assertEquals("Last Cup Points", text(main, R.id.tournament_point));
            assertEquals(View.GONE, visibility(main, R.id.layout2));
            assertEquals(View.GONE, visibility(main, R.id.update));
        } finally {
            startServer();
        }
    }

    @Test
    public void drawerButtonsOpenTheirScreensShareUpdateAndBack() {
        MainActivity main = start();
        // Each row holds the drawer button id, the fragment class it must show, and the title it
        // must set. History and Player_Stats leave the title empty.
        Object[][] buttons = {
                {R.id.label, Recent_Result.class, "Recent Matches"}, {R.id.news, News.class, "News"},
                {R.id.fixture, Fixture.class, "Fixture"}, {R.id.venue, Venues.class, "Venues"},
                {R.id.setting, SettingFragment.class, "Settings"}, {R.id.pprofile, History.class, ""},
                {R.id.record, Player_Stats.class, ""}, {R.id.tournament_point, PointTableFragment.class, "Cricket Cup 2026 Points"},
                {R.id.tournament_stats, Stats.class, "Cricket Cup 2026 Stats"}, {R.id.btnPoll, PollFragment.class, "Polls"},
                {R.id.rank, Ranking.class, "Ranking"}, {R.id.btnPrivacy, PrivacyFragment.class, "Privacy Policy"}};
        // The drawer's own buttons: a screen's rows may hold views of the same ids (a fixture's venue).
        View drawer = ((ViewGroup) main.findViewById(R.id.drawer_layout)).getChildAt(1);
        for (Object[] button : buttons) {
            drawer.findViewById((Integer) button[0]).performClick();
            // Lets the opened fragment's requests finish before its class and title are checked.
            awaitAnswers();
            assertEquals(button[1], shown(main).getClass());
            assertEquals(button[2], text(main, R.id.txt_title));
        }
        WebView page = main.findViewById(R.id.webView);
        // The privacy screen is opened last, so the web view still holds its page, loaded from the
        // local address.
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(page).getLastLoadedUrl());

        String appUrl = "https://play.google.com/store/apps/details?id=com.telnetor.cricket";
        drawer.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, and the app's store link is the text of that inner
        // intent.
        assertEquals(appUrl, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.update).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(appUrl, view.getDataString());

        // The first back returns from the last drawer screen to the live list. The second finishes
        // the activity.
        main.onBackPressed();
        assertTrue(shown(main) instanceof LiveList);
        assertEquals("Live Matches", text(main, R.id.txt_title));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void registeringTheTokenReachesTheServerAndMarksTheDevice() {
        assertTrue(!Utils.retrieveBooleanPreferences(context, "gcm"));
        // Registration runs asynchronously. The "gcm" flag turning true marks its end, after which
        // the token is also stored.
        ServerUtilities.registerGcm(context, "token-1", "device-1");
        await(() -> Utils.retrieveBooleanPreferences(context, "gcm"));
        assertEquals("token-1", Utils.retrieveValuesFromSharedPreferences(context, "FCM_TOKEN"));
    }

    @Test
    public void notificationPayloadPostsANotificationThatOpensTheMessage() {
        Bundle payload = new Bundle();
        // Keys in the gcm.n. namespace give the message a notification part. Its body is the text
        // the dialog must show.
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.body", "Match 6 starts at 14:00");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification's content intent is unwrapped and passed to start(), just as tapping
        // the notification would launch MainActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        start(tap);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Match 6 starts at 14:00", ((TextView) dialog.findViewById(R.id.msgBtn)).getText().toString());
    }

    @Test
    public void dataPayloadReachesTheOpenAppAsAToast() {
        start();
        // A data-only message under the key "message", delivered while the activity is open,
        // becomes a prefixed toast.
        RemoteMessage message = new RemoteMessage.Builder("sender@gcm.googleapis.com").addData("message", "Wicket!").build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        // The toast is posted to the main looper, so the looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Push notification: Wicket!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsLoadWithTheSettingsIds() throws Exception {
        // Both ad unit ids arrive through the settings answer.
        serveSettings("android_banner", "ca-app-pub-3940256099942544/6300978111", "android_full", "ca-app-pub-3940256099942544/1033173712");
        try {
            MainActivity main = start();
            LinearLayout banner = main.findViewById(R.id.add);
            // The banner container must get an AdView as its first child, carrying the banner id
            // from the settings.
            assertTrue(banner.getChildAt(0) instanceof AdView);
            assertEquals("ca-app-pub-3940256099942544/6300978111", ((AdView) banner.getChildAt(0)).getAdUnitId());
            // These two calls have no assertion after them, so they only need to complete without
            // an exception.
            new Advertise().InterstitialAd(main);
            Utils.logFBEvent(main, "MainActivityTest");
        } finally {
            stopServer();
            startServer();
        }
    }
}
