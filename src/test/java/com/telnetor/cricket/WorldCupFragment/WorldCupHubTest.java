/*
 * Hosts the WorldCup fragment, waits for its pager and checks each of its five pages, reached
 * through page, which selects a tab and finds that page in the hub's child fragment manager. The
 * second test holds the hub's request at the server with a latch, removes the hub, then releases
 * the answer and waits for it, expecting the pager to get no adapter. Its finally opens the latch
 * again, so no server thread is left waiting, and restarts the server, replacing the one the
 * endpoint was added to.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telnetor.cricket.R;
import com.telnetor.cricket.fragments.WorldCup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The World Cup hub: its five tabs filled from get_WorldCup.php. */
@RunWith(RobolectricTestRunner.class)
public class WorldCupHubTest extends TournamentScreens {

    @Test
    public void tabsShowTheTournamentsMatchesTableAndStats() {
        WorldCup hub = new WorldCup();
        host(hub);
        ViewPager pager = hub.getView().findViewById(R.id.pager);
        // The pager gets its adapter only with the answer, and by then the progress bar is hidden.
        await(() -> pager.getAdapter() != null);
        assertEquals(View.GONE, hub.getView().findViewById(R.id.progressBar).getVisibility());
        assertEquals(5, pager.getAdapter().getCount());

        View live = page(hub, pager, 0);
        // The live page shows a single match.
        assertEquals(1, loaded(live, R.id.recycleView).getItemCount());
        View match = row(live, R.id.recycleView, 0);
        assertEquals("AUS ENG", text(match, R.id.team1) + " " + text(match, R.id.team2));

        View results = page(hub, pager, 1);
        assertEquals("Result", pager.getAdapter().getPageTitle(1));
        // The results page shows four matches; position 3 is the last.
        assertEquals(4, loaded(results, R.id.fxView).getItemCount());
        match = row(results, R.id.fxView, 3);
        assertEquals("ENG SA", text(match, R.id.team1) + " " + text(match, R.id.team2));

        View fixtures = page(hub, pager, 2);
        assertEquals(2, loaded(fixtures, R.id.fxView).getItemCount());
        match = row(fixtures, R.id.fxView, 1);
        // team2 is read before team1 here, so "SL BAN" means team2 is SL and team1 is BAN.
        assertEquals("SL BAN", text(match, R.id.team2) + " " + text(match, R.id.team1));

        View table = page(hub, pager, 3);
        assertEquals(5, loaded(table, R.id.teamOneListView).getItemCount());
        assertEquals("India", text(row(table, R.id.teamOneListView, 0), R.id.country));
        // The table page holds both pool lists, filled from the same answer.
        assertEquals("South Africa", text(row(table, R.id.teamTwoListView, 0), R.id.country));

        View stats = page(hub, pager, 4);
        assertEquals(6, loaded(stats, R.id.recycleView).getItemCount());
        // The stats page is the six-entry stats menu, with Most Sixes last.
        assertEquals("Most Sixes", text(row(stats, R.id.recycleView, 5), R.id.contenttitle));
    }

    /** The tab's page once the pager shows it. */
    private static View page(WorldCup hub, ViewPager pager, int position) {
        pager.setCurrentItem(position);
        // Idling lets the pager create the selected page before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The hub's pager keeps its pages in the child fragment manager, under the tag
        // FragmentPagerAdapter gives each position.
        return hub.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    @Test
    public void anAnswerThatComesAfterTheHubLeftIsLeftAlone() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        // Answers get_WorldCup.php with six empty lists under "data", but only once the latch is
        // opened.
        server.add("api/get_WorldCup.php", heldUntil(left, params -> {
            Map<String, Object> data = new LinkedHashMap<>();
            // LinkedHashMap keeps the lists in the order put.
            for (String list : new String[] {"Current_MatchWC", "Recent_Matchwc", "FixtureWc", "PoolA", "PoolB", "PointsTable"}) {
                data.put(list, new ArrayList<>());
            }
            return StandInServer.ok("data", data);
        }));
        try {
            WorldCup hub = new WorldCup();
            // The pager is found while the hub is still shown; the test keeps the view after the
            // hub is gone.
            ViewPager pager = host(hub).findViewById(R.id.pager);
            // commitNow removes the hub at once, while the latch still holds the answer back.
            hub.requireFragmentManager().beginTransaction().remove(hub).commitNow();
            left.countDown();
            // Waits until Volley has no current request, so the answer has been handed over before
            // the check.
            awaitAnswers();
            // A null adapter shows the late answer did not fill the removed hub's pager.
            assertNull(pager.getAdapter());
        } finally {
            // Counting down again is harmless: the count stops at zero.
            left.countDown();
            stopServer();
            startServer();
        }
    }
}
