/*
 * Checks the over-by-over screens for limited-overs and Test matches, and the commentary screen.
 * Some tests reach these screens the way the app does, from the live score's menu or score via
 * hud, pick and next. Others start them directly with an intent. Row tests create and bind holders
 * by hand to check ordering and ball-cell badges. They also check that a holder bound again for
 * another item keeps nothing of the previous one. Several tests replace a server route with a
 * handler written in the test and restore the server in finally. The last test holds its answer on
 * a latch until the screen is destroyed.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telnetor.cricket.R;
import com.telnetor.cricket.fragments.T20and1DayFragment;
import com.telnetor.cricket.fragments.TestMatchsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Over by over (limited overs and Test) and the commentary. */
public class OversAndCommentaryTest extends MatchScreens {

    /**
     * Unchecked cast: the caller's assignment chooses T. A fragment of the wrong class fails with
     * ClassCastException at that assignment.
     */
    private static <T> T overs(OverByOverActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void overByOverShowsEachInningsNewestOverFirstInBallCells() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        pick(hud, R.id.btnOverByOver);
        T20and1DayFragment overs = overs(next(hud, OverByOverActivity.class));
        await(() -> overs.pager.getAdapter() != null);
        // Gives the pager 100 ms on the main looper to make and lay out its pages before page 1 is
        // read.
        pass(Duration.ofMillis(100));
        assertEquals("England 124/1 (11.3 ov)", overs.team2ScoreText.getText().toString());
        // Page 1 holds England's innings. Its 12 rows are the 11 finished overs plus the 12th in
        // progress at 11.3.
        RecyclerView england = page(overs.pager, 1, R.id.recycleView);
        assertEquals(12, england.getAdapter().getItemCount());
        // The newest over comes first, so row 0 is over 12, whose first cell shows the six badge.
        View latest = row(england, 0);
        assertEquals("Over No: 12", text(latest, R.id.overno));
        assertEquals(R.drawable.six, background(latest, R.id.name));
        assertEquals("1 0", text(latest, R.id.run) + " " + text(latest, R.id.overstre));
        assertEquals(View.GONE, latest.findViewById(R.id.a).getVisibility());

        // The cells of a row bound again for another over (r0, b6) keep nothing of the first (b6, r1).
        RecyclerView.ViewHolder holder = england.getAdapter().createViewHolder(england, 0);
        england.getAdapter().bindViewHolder(holder, 0);
        england.getAdapter().bindViewHolder(holder, 1);
        // After the rebind the first cell is a plain "0" with no background, and the second is a
        // badge with no text. Both are the reverse of what the first bind set.
        assertEquals("0", text(holder.itemView, R.id.name));
        assertEquals(0, background(holder.itemView, R.id.name));
        assertEquals("", text(holder.itemView, R.id.run));
        assertEquals(R.drawable.six, background(holder.itemView, R.id.run));
    }

    @Test
    public void testOversHaveAPagePerInnings() {
        HUDScreenActivity hud = hud("m7", "Recent", "Test");
        pick(hud, R.id.btnOverByOver);
        TestMatchsFragment overs = overs(next(hud, OverByOverActivity.class));
        await(() -> overs.pager.getAdapter() != null);
        // Both of New Zealand's innings are joined into one text, separated by a newline.
        assertEquals("New Zealand 244/10 (40.2 ov)\nNew Zealand 80/10 (18.5 ov)", overs.team1ScoreText.getText().toString());
        // Four tabs, one for each innings of the Test.
        assertEquals(4, overs.tabs.getTabCount());
    }

    @Test
    public void testOverPagesMadeAgainKeepTheNewestOverFirstBeforeAndAfterARefresh() {
        HUDScreenActivity hud = hud("m7", "Recent", "Test");
        pick(hud, R.id.btnOverByOver);
        OverByOverActivity activity = next(hud, OverByOverActivity.class);
        TestMatchsFragment overs = overs(activity);
        await(() -> overs.pager.getAdapter() != null);
        // Runs twice, so the same checks hold both before and after a refresh.
        for (int refreshes = 0; refreshes < 2; refreshes++) {
            // ViewPager keeps only neighbouring pages by default. Jumping to page 3 and back
            // therefore makes page 0 again, which is the case under test.
            overs.pager.setCurrentItem(3, false);
            overs.pager.setCurrentItem(0, false);
            RecyclerView first = page(overs.pager, 0, R.id.recycleView);
            // 40.2 overs gives 41 rows: 40 full overs and the partial 41st, which must still come
            // first.
            assertEquals(41, first.getAdapter().getItemCount());
            assertEquals("Over No: 41", text(row(first, 0), R.id.overno));
            activity.findViewById(R.id.refresh).performClick();
            awaitAnswers();
        }
    }

    @Test
    public void aSidesScoreShowsOnceItHasRuns() throws Exception {
        for (String format : new String[] {"T20", "Test"}) {
            // A one-element array, so the handler's lambda can count the answers it has given.
            int[] answers = {0};
            // The Test format is served from its own route, getOverByOverTest.php.
            server.add("api/getOverByOver" + (format.equals("Test") ? "Test" : "") + ".php", params -> {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("run_str1", "Australia 195/7 (20.0 ov)");
                // The first answer gives the second side a score of "0", which must keep that view
                // hidden. Every later answer gives real runs, which must show it.
                data.put("run_str2", answers[0]++ == 0 ? "0" : "England 4/0 (0.1 ov)");
                data.put("team1", new ArrayList<>());
                data.put("team2", new ArrayList<>());
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("status", "1");
                answer.put("data", data);
                return answer;
            });
            try {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverByOverActivity.class).putExtra("key", "m2").putExtra("format", format);
                OverByOverActivity activity = Robolectric.buildActivity(OverByOverActivity.class, intent).setup().get();
                ViewPager pager = activity.findViewById(R.id.pager);
                TextView score = activity.findViewById(R.id.team2NameScore);
                await(() -> pager.getAdapter() != null);
                // The format is the assertion message, so a failure names the iteration it came
                // from.
                assertEquals(format, View.GONE, score.getVisibility());
                activity.findViewById(R.id.refresh).performClick();
                await(() -> score.getVisibility() == View.VISIBLE);
                assertEquals("England 4/0 (0.1 ov)", score.getText().toString());
            } finally {
                // Restored inside the loop, so the second format adds its route to a fresh server.
                stopServer();
                startServer();
            }
        }
    }

    @Test
    public void commentaryListsTheNewestBallFirstWithEndOfOverRows() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        hud.findViewById(R.id.btnTap).performClick();
        FullCardActivity card = next(hud, FullCardActivity.class);
        pick(card, R.id.commentary);
        FullCommentaryAct commentary = next(card, FullCommentaryAct.class);
        RecyclerView balls = commentary.findViewById(R.id.list);
        await(() -> balls.getAdapter().getItemCount() > 0);
        // Row 0 is the newest ball, 11.3.
        assertEquals("11.3 M Stone to J Rootes, no run", text(row(balls, 0), R.id.ball) + " " + text(row(balls, 0), R.id.detail));
        assertEquals(R.drawable.six, background(row(balls, 2), R.id.special));
        // Row 3 is the end-of-over summary between 11.1 and 10.6. Its text is checked exactly,
        // including the tabs and blank line.
        assertEquals("England 117/1\t\tD Malan  52(35)\n\n\t\t\t\t\t\t\tJ Rootes  31(15)", text(row(balls, 3), R.id.dec));
        assertEquals("10.6 P Collins to J Rootes, 2 runs", text(row(balls, 4), R.id.ball) + " " + text(row(balls, 4), R.id.detail));

        // listView1 is the match header list. Clicking its row must open the scorecard with the
        // match's extras.
        View score = row(commentary.findViewById(R.id.listView1), 0);
        assertEquals("Australia VS England", text(score, R.id.teamsTvId));
        score.performClick();
        // The start is read from the application's shadow, not the commentary activity's.
        Intent scorecard = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullCardActivity.class.getName(), scorecard.getComponent().getClassName());
        assertEquals("m2 Live T20", scorecard.getStringExtra("key") + " " + scorecard.getStringExtra("type") + " " + scorecard.getStringExtra("format"));
    }

    @Test
    public void aCommentaryRowBoundForAnotherBallShowsOnlyThatBallsBadgeOrText() {
        // Started with only the key, without the type and format a menu launch passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullCommentaryAct.class).putExtra("key", "m2");
        RecyclerView balls = Robolectric.buildActivity(FullCommentaryAct.class, intent).setup().get().findViewById(R.id.list);
        await(() -> balls.getAdapter().getItemCount() > 0);
        // Row 0 is a dot ball shown as the text "0", row 2 a six shown as its badge.
        RecyclerView.ViewHolder holder = balls.getAdapter().createViewHolder(balls, 0);
        balls.getAdapter().bindViewHolder(holder, 0);
        balls.getAdapter().bindViewHolder(holder, 2);
        // Binding the six after the dot ball clears the "0" text. Binding the dot ball again
        // removes the badge.
        assertEquals("", text(holder.itemView, R.id.special));
        assertEquals(R.drawable.six, background(holder.itemView, R.id.special));
        balls.getAdapter().bindViewHolder(holder, 0);
        assertEquals("0", text(holder.itemView, R.id.special));
        assertEquals(0, background(holder.itemView, R.id.special));
    }

    @Test
    public void commentaryFromTheLiveScoreKeepsTypeAndFormatThroughItsRefresh() {
        // Opened from the finished Test's menu, so the type "Recent" and the format "Test" must
        // survive the refresh.
        HUDScreenActivity hud = hud("m7", "Recent", "Test");
        pick(hud, R.id.commentary);
        FullCommentaryAct commentary = next(hud, FullCommentaryAct.class);
        commentary.findViewById(R.id.refresh).performClick();
        // The refresh starts a new FullCommentaryAct, so the extras must be carried in that new
        // intent.
        FullCommentaryAct refreshed = next(commentary, FullCommentaryAct.class);
        RecyclerView score = refreshed.findViewById(R.id.listView1);
        await(() -> score.getAdapter() != null);
        row(score, 0).performClick();
        Intent scorecard = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("m7 Recent Test", scorecard.getStringExtra("key") + " " + scorecard.getStringExtra("type") + " " + scorecard.getStringExtra("format"));
    }

    @Test
    public void aCommentaryRowBoundForABallWithoutDetailShowsNone() throws Exception {
        Map<String, String> plain = new LinkedHashMap<>();
        plain.put("Ball_Numb", "0.2");
        plain.put("Ball_Detail", "");
        Map<String, String> described = new LinkedHashMap<>();
        described.put("Ball_Numb", "0.1");
        described.put("Ball_Detail", "P Collins to D Walker, 1 run");
        // Answers with the ball without detail first, then the described ball.
        server.add("api/get_Commentary.php", params -> Collections.singletonMap("Commentary", Arrays.asList(plain, described)));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullCommentaryAct.class).putExtra("key", "m2");
            RecyclerView balls = Robolectric.buildActivity(FullCommentaryAct.class, intent).setup().get().findViewById(R.id.list);
            await(() -> balls.getAdapter().getItemCount() == 2);
            RecyclerView.ViewHolder holder = balls.getAdapter().createViewHolder(balls, 0);
            // Binding the described ball first shows its detail. The following bind for the plain
            // ball must hide it again.
            balls.getAdapter().bindViewHolder(holder, 1);
            balls.getAdapter().bindViewHolder(holder, 0);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.detail).getVisibility());
        } finally {
            stopServer();
            startServer();
        }
    }

    @Test
    public void overByOverRefreshesAgainOnceBackInFront() {
        for (String[] match : new String[][] {{"m2", "T20"}, {"m7", "Test"}}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverByOverActivity.class).putExtra("key", match[0]).putExtra("format", match[1]);
            ActivityController<OverByOverActivity> controller = Robolectric.buildActivity(OverByOverActivity.class, intent).setup();
            awaitAnswers();
            // Simulates the app going to the background and returning.
            controller.pause().stop().restart().resume();
            int toasts = ShadowToast.shownToastCount();
            pass(Duration.ofSeconds(32));
            // Exactly one new toast after 32 seconds means resuming left a single refresh timer
            // running. The format is the message to name the failing iteration.
            assertEquals(match[1], 1, ShadowToast.shownToastCount() - toasts);
            awaitAnswers();
            // The screen is closed before the next iteration opens its own.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void testOversAnsweredAfterTheScreenClosedAreLeftAlone() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        // The answer is tied to the latch. The test counts it down only after destroying the
        // screen, so the answer comes back after the close.
        server.add("api/getOverByOverTest.php", heldUntil(closed, params -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("run_str1", "New Zealand 244/10 (40.2 ov)");
            data.put("team1", new ArrayList<>());
            return StandInServer.ok("data", data);
        }));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverByOverActivity.class).putExtra("key", "m7").putExtra("format", "Test");
            ActivityController<OverByOverActivity> controller = Robolectric.buildActivity(OverByOverActivity.class, intent).setup();
            TestMatchsFragment overs = overs(controller.get());
            controller.pause().stop().destroy();
            closed.countDown();
            awaitAnswers();
            // A null adapter shows the late answer built no pages on the destroyed screen.
            assertNull(overs.pager.getAdapter());
        } finally {
            // Counting down a latch already at zero has no effect. This call only frees the held
            // handler when the test failed before the first countDown.
            closed.countDown();
            stopServer();
            startServer();
        }
    }
}
