/*
 * Tests the live, recent and fixture lists against the server's matches. show places a fragment in
 * a single host activity and waits for its progress bar to be hidden, which marks the end of
 * loading. tap clicks a row and checks that it opens HUDScreenActivity, whose Intent extras "key",
 * "Live" and "format" are then compared. The fixtures test fixes the default time zone and
 * restores it in a finally block. The last test stops the server to check the message shown when
 * loading fails.
 */
package com.telnetor.cricket.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.HUDScreenActivity;
import com.telnetor.cricket.cricketworldcup2015live.MatchScreens;
import com.telnetor.cricket.utilities.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The live, recent and fixture lists against the stand-in's matches, and a tap on a row. */
public class MatchListsTest extends MatchScreens {

    /**
     * One host activity serves every show call; each call gives it a new content view first.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private RecyclerView show(Fragment fragment) {
        // The fragment switch is given a container with the id frame_container to place the
        // fragment in.
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.frame_container);
        host.setContentView(container);
        Utils.switchToFragment(host, fragment);
        // The progress bar is hidden whether the load succeeded or failed, so this wait holds in
        // the server-down test too.
        await(() -> host.findViewById(R.id.progressBar) != null && host.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return host.findViewById(R.id.gridView1);
    }

    private Intent tap(View row) {
        row.performClick();
        // The row's click starts an activity, which Robolectric records rather than launching, so
        // the Intent is taken from the host.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(HUDScreenActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void liveListShowsTheLiveMatchAndOpensItsLiveScore() {
        RecyclerView list = show(new LiveList());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("AUS v ENG", text(row, R.id.team1) + " v " + text(row, R.id.team2));
        assertEquals("Cricket Cup 2026 / Match 5, Pool B / Sharjah Cricket Stadium, Sharjah",
                text(row, R.id.tour) + " / " + text(row, R.id.related_name) + " / " + text(row, R.id.venue));
        Intent intent = tap(row);
        // The extras carry the match key, "Live" for the live list, and the format.
        assertEquals("m2 Live T20", intent.getStringExtra("key") + " " + intent.getStringExtra("Live") + " " + intent.getStringExtra("format"));
    }

    @Test
    public void recentResultsShowTheirResultAndOpenTheLiveScoreAsRecent() {
        RecyclerView list = show(new Recent_Result());
        assertEquals(6, list.getAdapter().getItemCount());
        View row = row(list, 3);
        // Row 3 is the England v South Africa result, with its result text joined after the teams.
        assertEquals("ENG v SA: South Africa won by 26 runs", text(row, R.id.team1) + " v " + text(row, R.id.team2) + ": " + text(row, R.id.winteam));
        Intent intent = tap(row);
        // A recent result opens the live-score screen with "Recent" in place of "Live".
        assertEquals("m5 Recent T20", intent.getStringExtra("key") + " " + intent.getStringExtra("Live") + " " + intent.getStringExtra("format"));
    }

    @Test
    public void fixturesShowLocalTimeDayVenueAndBothTeams() {
        TimeZone zone = TimeZone.getDefault();
        // The fixture time is shown in local time, so the zone is fixed to make "02:00 PM"
        // repeatable.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            RecyclerView list = show(new Fixture());
            assertEquals(3, list.getAdapter().getItemCount());
            View row = row(list, 2);
            assertEquals("Dec 28 02:00 PM", text(row, R.id.month) + " " + text(row, R.id.date) + " " + text(row, R.id.datetime));
            // The fixture row shows team2 before team1.
            assertEquals("IND v AUS", text(row, R.id.team2) + " v " + text(row, R.id.team1));
            assertEquals("Wankhede Stadium, Mumbai / Australia tour of India", text(row, R.id.venue) + " / " + text(row, R.id.tour));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void serverDownAsksToCheckTheInternet() throws Exception {
        server.stop();
        try {
            RecyclerView list = show(new LiveList());
            // When loading fails the list is hidden and the marquee asks the user to check the
            // connection.
            assertEquals(View.GONE, list.getVisibility());
            assertEquals("Please check your internet!", text(host, R.id.marque));
        } finally {
            startServer();
        }
    }
}
