package com.telnetor.cricket.cricketworldcup2015live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;

import org.junit.Test;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The scorecard and the fall of wickets, one page per innings, and their 32 s refresh. */
public class ScorecardTest extends MatchScreens {

    /** A scorecard row: name, then its five figures. */
    private static String line(View row) {
        StringBuilder line = new StringBuilder(text(row, R.id.batsmenName));
        for (int id : new int[] {R.id.batsmenRuns, R.id.batsmenBalls, R.id.batsmen4S, R.id.batsmen6S, R.id.batsmenSR}) {
            line.append(" ").append(((TextView) row.findViewById(id)).getText());
        }
        return line.toString();
    }

    private static FullCardActivity scorecard(HUDScreenActivity hud) {
        FullCardActivity card = next(hud, FullCardActivity.class);
        await(() -> card.pager.getAdapter() != null);
        pass(Duration.ofMillis(100));
        return card;
    }

    @Test
    public void scoreTapOpensTheCardOfEachInningsWithBattingAndBowling() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        hud.findViewById(R.id.btnTap).performClick();
        FullCardActivity card = scorecard(hud);
        assertEquals("Australia 195/7 (20.0 ov)", text(card, R.id.team1NameScore));
        assertEquals("England 124/1 (11.3 ov)", text(card, R.id.team2NameScore));
        assertEquals("England need 72 runs from 51 balls", text(card, R.id.runstr));
        assertEquals(2, card.tabs.getTabCount());
        assertEquals("England", card.tabs.getTabAt(1).getText());
        RecyclerView first = page(card.pager, 0, R.id.listView);
        assertEquals(20, first.getAdapter().getItemCount());
        assertEquals("Batsman R B 4s 6s SR", line(row(first, 0)));
        assertEquals("D Walker 65 33 4 5 196.97", line(row(first, 1)));
        assertEquals("lbw b M Wood", text(row(first, 1), R.id.custom_batsmen_list_LastRowTV));
        assertEquals("Extra 2 6 0 3 11", line(row(first, 10)));
        assertEquals("Yet to bat: N Lyall, J Hazel", text(row(first, 11), R.id.batsmenName));
        assertEquals("M Ali  4.0 33 2 8.25", line(row(first, 14)));
        assertEquals("D Malan 59 37 5 2 159.46", line(row(page(card.pager, 1, R.id.listView), 2)));
    }

    @Test
    public void testCardHasFourInningsPagesAndItsRefreshReachesEachOfThem() throws Exception {
        HUDScreenActivity hud = hud("m7", "Recent", "Test");
        pick(hud, R.id.scorecard);
        FullCardActivity card = scorecard(hud);
        assertEquals("New Zealand 244/10 (40.2 ov)\nNew Zealand 80/10 (18.5 ov)", text(card, R.id.team1NameScore));
        assertEquals(4, card.tabs.getTabCount());
        assertEquals("Zimbabwe", card.tabs.getTabAt(3).getText());
        card.pager.setCurrentItem(3);
        pass(Duration.ofMillis(100));
        RecyclerView fourth = page(card.pager, 3, R.id.listView);
        assertEquals("R Chakabva 0 2 0 0 0.00", line(row(fourth, 1)));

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
            pass(Duration.ofSeconds(32));
            await(() -> text(row(fourth, 1), R.id.batsmenName).equals("Batsman 4"));
            assertSame(fourth, page(card.pager, 3, R.id.listView));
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
        assertEquals("D Conway 23  3.3", text(first, R.id.name) + " " + text(first, R.id.run) + " " + text(first, R.id.overstre));

        Object shown = wickets.pager.getAdapter();
        pass(Duration.ofSeconds(32));
        await(() -> wickets.pager.getAdapter() != shown);
        Object again = wickets.pager.getAdapter();
        pass(Duration.ofSeconds(32));
        await(() -> wickets.pager.getAdapter() != again);
    }
}
