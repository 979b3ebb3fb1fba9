/*
 * Tests the scorecard and fall-of-wickets screens through the helpers inherited from MatchScreens.
 * Each screen is reached from the live-score screen (hud, then a tap or pick, then next) or is
 * built directly from an Intent carrying "key" and "format". Refresh checks move the clock on by
 * 32 s with pass and then poll with await until the views change. Tests that register their own
 * answer with server.add call stopServer and startServer in a finally block, so the reset runs
 * whether or not an assertion fails.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The scorecard and the fall of wickets, one page per innings, and their 32 s refresh. */
public class ScorecardTest extends MatchScreens {

    /** A scorecard row: name, then its five figures. */
    private static String line(View row) {
        // Joins the name and the five figure columns with single spaces, so an empty column shows
        // as two spaces in a row, as in the "M Ali  4.0 33 2 8.25" bowling row.
        StringBuilder line = new StringBuilder(text(row, R.id.batsmenName));
        // The order of this array sets the column order of the string that the assertions compare
        // against.
        for (int id : new int[] {R.id.batsmenRuns, R.id.batsmenBalls, R.id.batsmen4S, R.id.batsmen6S, R.id.batsmenSR}) {
            line.append(" ").append(((TextView) row.findViewById(id)).getText());
        }
        return line.toString();
    }

    private static FullCardActivity scorecard(HUDScreenActivity hud) {
        FullCardActivity card = next(hud, FullCardActivity.class);
        // The pages can't be looked up until the screen has given the pager an adapter, so this
        // wait comes before any page or row is read.
        await(() -> card.pager.getAdapter() != null);
        // The short pass gives the pager time to create and lay out its pages before the caller
        // reads them.
        pass(Duration.ofMillis(100));
        return card;
    }

    @Test
    public void scoreTapOpensTheCardOfEachInningsWithBattingAndBowling() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        // The score tap is one way into the card; the Test-match case below uses the scorecard
        // menu item through pick instead.
        hud.findViewById(R.id.btnTap).performClick();
        FullCardActivity card = scorecard(hud);
        assertEquals("Australia 195/7 (20.0 ov)", text(card, R.id.team1NameScore));
        assertEquals("England 124/1 (11.3 ov)", text(card, R.id.team2NameScore));
        // The chase figures follow from the two scores: 195 + 1 - 124 = 72 runs, and 120 - (11 × 6
        // + 3) = 51 balls.
        assertEquals("England need 72 runs from 51 balls", text(card, R.id.runstr));
        assertEquals(2, card.tabs.getTabCount());
        assertEquals("England", card.tabs.getTabAt(1).getText());
        RecyclerView first = page(card.pager, 0, R.id.listView);
        // The first innings page holds the header, the batsmen, the extras row at 10, the
        // yet-to-bat row at 11 and the bowling rows after them, 20 rows in all.
        assertEquals(20, first.getAdapter().getItemCount());
        assertEquals("Batsman R B 4s 6s SR", line(row(first, 0)));
        // The strike rate has two decimals: 65 / 33 × 100 = 196.97.
        assertEquals("D Walker 65 33 4 5 196.97", line(row(first, 1)));
        assertEquals("lbw b M Wood", text(row(first, 1), R.id.custom_batsmen_list_LastRowTV));
        assertEquals("Extra 2 6 0 3 11", line(row(first, 10)));
        assertEquals("Yet to bat: N Lyall, J Hazel", text(row(first, 11), R.id.batsmenName));
        // In a bowling row the first figure column is empty, which gives the double space; 33 /
        // 4.0 = 8.25 in the last column.
        assertEquals("M Ali  4.0 33 2 8.25", line(row(first, 14)));
        // Page 1 is the second innings; 59 / 37 × 100 = 159.46.
        assertEquals("D Malan 59 37 5 2 159.46", line(row(page(card.pager, 1, R.id.listView), 2)));
    }

    @Test
    public void testCardHasFourInningsPagesAndItsRefreshReachesEachOfThem() throws Exception {
        HUDScreenActivity hud = hud("m7", "Recent", "Test");
        pick(hud, R.id.scorecard);
        FullCardActivity card = scorecard(hud);
        // Each team's two innings share one text view, one line per innings.
        assertEquals("New Zealand 244/10 (40.2 ov)\nNew Zealand 80/10 (18.5 ov)", text(card, R.id.team1NameScore));
        assertEquals(4, card.tabs.getTabCount());
        assertEquals("Zimbabwe", card.tabs.getTabAt(3).getText());
        // Selecting the fourth page makes the pager create and bind it before it is read.
        card.pager.setCurrentItem(3);
        pass(Duration.ofMillis(100));
        RecyclerView fourth = page(card.pager, 3, R.id.listView);
        // 0 runs from 2 balls gives a strike rate of 0.00.
        assertEquals("R Chakabva 0 2 0 0 0.00", line(row(fourth, 1)));

        // The new answer gives each key Batsman1 to Batsman4 one row named "Batsman i", so after a
        // refresh the name in row 1 shows which key filled each page (row 0 is the header).
        server.add("api/getFullCardTest.php", params -> {
            Map<String, Object> answer = new HashMap<>();
            for (int i = 1; i <= 4; i++) {
                Map<String, String> batsman = new HashMap<>();
                batsman.put("Batsman_Name", "Batsman " + i);
                batsman.put("extra", "");
                answer.put("Batsman" + i, Collections.singletonList(batsman));
            }
            return answer;
        });
        try {
            // 32 seconds is one refresh period of the card.
            pass(Duration.ofSeconds(32));
            await(() -> text(row(fourth, 1), R.id.batsmenName).equals("Batsman 4"));
            // The refresh must update the page's existing list in place; assertSame fails if the
            // page's RecyclerView was replaced.
            assertSame(fourth, page(card.pager, 3, R.id.listView));
            // The third page (index 2) now shows "Batsman 3", so page index i is filled from key
            // "Batsman" + (i + 1).
            assertEquals("Batsman 3", text(row(page(card.pager, 2, R.id.listView), 1), R.id.batsmenName));
        } finally {
            stopServer();
            startServer();
        }
    }

    @Test
    public void fallOfWicketsListsEachInningsAndFetchesAgainEvery32Seconds() {
        HUDScreenActivity hud = hud("m7", "Recent", "Test");
        pick(hud, R.id.fallofwickets);
        FallOFWickets wickets = next(hud, FallOFWickets.class);
        await(() -> wickets.pager.getAdapter() != null);
        pass(Duration.ofMillis(100));
        assertEquals("Zimbabwe 144/10 (30.0 ov)\nZimbabwe 88/10 (21.0 ov)", text(wickets, R.id.team2NameScorefallwic));
        assertEquals(4, wickets.tabs.getTabCount());
        View first = row(page(wickets.pager, 0, R.id.listView), 0);
        // The three texts are joined with single spaces, so the assertion also pins any empty or
        // padded column.
        assertEquals("D Conway 23  3.3", text(first, R.id.name) + " " + text(first, R.id.run) + " " + text(first, R.id.overstre));

        // The fall-of-wickets refresh gives the pager a new adapter, so the current one is kept
        // and compared by identity.
        Object shown = wickets.pager.getAdapter();
        pass(Duration.ofSeconds(32));
        await(() -> wickets.pager.getAdapter() != shown);
        Object again = wickets.pager.getAdapter();
        // A second period must bring another new adapter, which shows the refresh is scheduled
        // again after each run.
        pass(Duration.ofSeconds(32));
        await(() -> wickets.pager.getAdapter() != again);
    }

    /** What a scorecard row shows: each column's text, colour and visibility. */
    private static String shown(View row) {
        // Records text, colour and visibility of every column, so a rebound holder can be compared
        // with a freshly bound row in every respect a row kind may change.
        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.batsmenName, R.id.batsmenRuns, R.id.batsmenBalls, R.id.batsmen4S, R.id.batsmen6S,
                R.id.batsmenSR, R.id.custom_batsmen_list_LastRowTV}) {
            TextView column = row.findViewById(id);
            shown.append(column.getText()).append(" ").append(column.getCurrentTextColor()).append(" ").append(column.getVisibility()).append(", ");
        }
        return shown.toString();
    }

    /**
     * Every row made here has the same figures and is "Not Out"; only the name and the yet-to-bat
     * list differ between answers.
     */
    private static Map<String, String> batsman(String name, String yetToBat) {
        Map<String, String> batsman = new HashMap<>();
        batsman.put("Batsman_Name", name);
        batsman.put("Runs", "12");
        batsman.put("Balls", "9");
        batsman.put("dismissed", "Not Out");
        batsman.put("extra", "");
        batsman.put("YetToBat", yetToBat);
        return batsman;
    }

    @Test
    public void aRefreshAfterAFailedOneRedrawsRowsThatChangedKind() throws Exception {
        // The counter is held in a one-element array so the lambda can increment it.
        int[] answers = {0};
        server.add("api/getFullCard.php", params -> {
            // The second request fails. The first answer has one batsman with two players yet to
            // bat, and the third has two batsmen with one yet to bat, so rows move between kinds
            // across the refresh.
            if (++answers[0] == 2) throw new IllegalStateException("Server down");
            List<Map<String, String>> batting = new ArrayList<>();
            batting.add(batsman("A Carey", answers[0] == 1 ? "S Smith, M Starc" : "M Starc"));
            if (answers[0] > 2) batting.add(batsman("S Smith", "M Starc"));
            return Collections.singletonMap("Batsman1", batting);
        });
        try {
            // The activity is built directly from an Intent, without the live-score screen, so the
            // card loads only from the answer registered above.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullCardActivity.class).putExtra("key", "m2").putExtra("format", "T20");
            FullCardActivity card = Robolectric.buildActivity(FullCardActivity.class, intent).setup().get();
            await(() -> card.pager.getAdapter() != null);
            pass(Duration.ofMillis(100));
            RecyclerView first = page(card.pager, 0, R.id.listView);
            // Rows 2 and 4 show who is yet to bat and the bowling header; after the refresh, a batsman and the blank row.
            RecyclerView.ViewHolder yetToBat = first.getAdapter().createViewHolder(first, 2);
            // These holders are created and bound by hand, outside the list, and are rebound later
            // at the same positions, as a recycled holder would be after its row's kind changed.
            first.getAdapter().bindViewHolder(yetToBat, 2);
            RecyclerView.ViewHolder header = first.getAdapter().createViewHolder(first, 4);
            first.getAdapter().bindViewHolder(header, 4);
            // The first period reaches the failing answer; awaitAnswers waits for it before the
            // next period brings the two-batsman answer.
            pass(Duration.ofSeconds(32));
            awaitAnswers();
            pass(Duration.ofSeconds(32));
            await(() -> first.getAdapter().getItemCount() == 6);
            first.getAdapter().bindViewHolder(yetToBat, 2);
            first.getAdapter().bindViewHolder(header, 4);
            // A holder rebound at position 2 must look exactly like a fresh row there, with no
            // text, colour or visibility left from the yet-to-bat row it showed before.
            assertEquals(shown(row(first, 2)), shown(yetToBat.itemView));
            assertEquals(shown(row(first, 4)), shown(header.itemView));
            // The holder that first showed the bowling header must be left with no background once
            // it shows the blank row.
            assertNull(header.itemView.getBackground());
        } finally {
            stopServer();
            startServer();
        }
    }

    @Test
    public void fallOfWicketsShowsAScoreOnceItHasRunsAndKeepsRefreshing() throws Exception {
        // The first answer gives "0" for the second team's score, the second request fails, and
        // later answers give "England n/0 (0.n ov)", where n counts the requests.
        int[] answers = {0};
        server.add("api/getFallOfWickets.php", params -> {
            if (++answers[0] == 2) throw new IllegalStateException("Server down");
            Map<String, Object> data = new HashMap<>();
            data.put("run_str1", "Australia 195/7 (20.0 ov)");
            data.put("run_str2", answers[0] == 1 ? "0" : "England " + answers[0] + "/0 (0." + answers[0] + " ov)");
            data.put("team1_wicket", new ArrayList<>());
            data.put("team2_wicket", new ArrayList<>());
            return StandInServer.ok("data", data);
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FallOFWickets.class).putExtra("key", "m2").putExtra("format", "T20");
            ActivityController<FallOFWickets> controller = Robolectric.buildActivity(FallOFWickets.class, intent).setup();
            FallOFWickets wickets = controller.get();
            await(() -> wickets.pager.getAdapter() != null);
            // While the score is "0" the second team's score view stays hidden.
            assertEquals(View.GONE, wickets.team2Score.getVisibility());
            pass(Duration.ofSeconds(32));
            awaitAnswers();
            pass(Duration.ofSeconds(32));
            await(() -> wickets.team2Score.getVisibility() == View.VISIBLE);
            // The third request produced this text, since the second one failed.
            assertEquals("England 3/0 (0.3 ov)", wickets.team2Score.getText().toString());

            // Back in front after another screen, it goes on refreshing.
            controller.pause().stop().restart().resume();
            pass(Duration.ofSeconds(32));
            await(() -> wickets.team2Score.getText().toString().startsWith("England 4/0"));
        } finally {
            stopServer();
            startServer();
        }
    }
}
