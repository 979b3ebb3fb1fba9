/*
 * Drives the ranking menu fragment and the TeamDetail and PlayerRankDetail screens under
 * Robolectric against the server the base class runs, and reads what their lists show. open builds
 * a screen with a "Team" extra, the same extra the menu test checks each click passes on. tab
 * needs a screen that open has set up: it waits for the three format tabs, switches the pager and
 * finds that page's list. The failure test stops the shared server and restarts it in finally, so
 * later tests in the class can still reach it.
 */
package com.telnetor.cricket.PlayerStats;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.R;
import com.telnetor.cricket.StandInTestCase;
import com.telnetor.cricket.cricketworldcup2015live.PlayerRankDetail;
import com.telnetor.cricket.cricketworldcup2015live.TeamDetail;
import com.telnetor.cricket.fragments.Ranking;
import com.telnetor.cricket.utilities.AppUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static com.telnetor.cricket.PlayerStats.Screens.count;
import static com.telnetor.cricket.PlayerStats.Screens.image;
import static com.telnetor.cricket.PlayerStats.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ranking menu and the team and player rankings, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest extends StandInTestCase {

    /**
     * Runs the activity through create, start and resume; answers to its requests come later on
     * the main looper, so callers wait before reading any list.
     */
    private static <T extends FragmentActivity> T open(Class<T> screen, String team) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("Team", team)).setup().get();
    }

    /** The list on the given tab (0 Test, 1 ODI, 2 T20) once the rankings arrived. */
    private static RecyclerView tab(FragmentActivity screen, int tab) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Without an answer the failed-fetch test sees no tabs at all, so a count of three is the
        // sign that the rankings have been handled.
        await(() -> tabs.getTabCount() == 3);
        assertEquals(Arrays.asList("TEST", "ODI", "T20"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // Idling lets the pager create and attach the newly selected page; without it the fragment
        // lookup below could find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page at a position without holding the adapter.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab)
                .getView().findViewById(R.id.recycleView);
    }

    @Test
    public void menuOpensTheTeamAndPlayerRankings() {
        FragmentActivity host = host(new Ranking());
        RecyclerView menu = host.findViewById(R.id.recycleView);
        assertEquals(Arrays.asList("Top Teams Ranking", "Top Batsman Ranking", "Top Bowler Ranking", "Top Allrounder Ranking"),
                rows(menu, R.id.historytitle));
        // Expected "Team" extras in menu order: the first row passes the team ranking URL, the
        // other three pass the kind of player ranking.
        String[] teams = {AppUrl.Team_Ranking_URL, "Batting", "Bowling", "Allrounder"};
        for (int i = 0; i < 4; i++) {
            // rows above laid the menu out 4000 pixels tall, so all four rows exist as children
            // here.
            menu.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue, so each turn of
            // the loop sees only the one its own click started.
            Intent detail = shadowOf(host).getNextStartedActivity();
            assertEquals((i == 0 ? TeamDetail.class : PlayerRankDetail.class).getName(), detail.getComponent().getClassName());
            assertEquals(teams[i], detail.getStringExtra("Team"));
        }
    }

    @Test
    public void teamRankingShowsEachFormatOrderedByRating() {
        TeamDetail screen = open(TeamDetail.class, AppUrl.Team_Ranking_URL);
        RecyclerView test = tab(screen, 0);
        // Test: no U.A.E; Sri Lanka 2556 points in 21 matches (rating 121) leads India, 2866 in 24 (119).
        assertEquals(9, count(test));
        assertEquals(Arrays.asList("1", "2"), rows(test, R.id.ranum).subList(0, 2));
        assertEquals(Arrays.asList("Sri Lanka", "India"), rows(test, R.id.teama).subList(0, 2));
        assertEquals(Arrays.asList("2556", "2866"), rows(test, R.id.pointt).subList(0, 2));
        // The order follows rating, not points: India has more points (2866 against 2556) but a
        // lower rating (119 against 121), so it is second.
        assertEquals(Arrays.asList("121", "119"), rows(test, R.id.ranki).subList(0, 2));
        // image returns the drawable resource the first row's flag was created from.
        assertEquals(R.drawable.srilanka, image(test, 0, R.id.abc));
        // The same screen is reused; tab only switches its pager to the T20 page.
        RecyclerView t20 = tab(screen, 2);
        assertEquals(10, count(t20));
        assertEquals("South Africa", rows(t20, R.id.teama).get(0));
        assertTrue(rows(t20, R.id.teama).contains("U.A.E"));
    }

    @Test
    public void playerRankingsShowBattingBowlingAndAllrounders() {
        // Each row: the extra, the expected title, then the name and rating of the Test leader and
        // of the ODI leader.
        String[][] expected = {
                {"Batting", "Batting Ranking", "T Iqbal", "889", "J Barrow", "863"},
                {"Bowling", "Bowling Ranking", "K Rabada", "897", "A Singh", "839"},
                // An all-rounder's rating is batting x bowling / 1000.
                {"Allrounder", "Allrounder Ranking", "H Klaasen", "420", "T Chatara", "397"}};
        for (String[] ranking : expected) {
            // A new activity for each kind, since the extra is read when the screen is built.
            PlayerRankDetail screen = open(PlayerRankDetail.class, ranking[0]);
            assertEquals(ranking[1], ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
            RecyclerView test = tab(screen, 0);
            assertEquals(Arrays.asList(ranking[2], ranking[3]), Arrays.asList(rows(test, R.id.nme).get(0), rows(test, R.id.rat).get(0)));
            RecyclerView odi = tab(screen, 1);
            assertEquals(Arrays.asList(ranking[4], ranking[5]), Arrays.asList(rows(odi, R.id.nme).get(0), rows(odi, R.id.rat).get(0)));
        }
    }

    @Test
    public void failedRankingFetchShowsItsAlert() throws Exception {
        // With the server stopped the team ranking request fails, which is what brings up the
        // alert.
        server.stop();
        try {
            TeamDetail screen = open(TeamDetail.class, AppUrl.Team_Ranking_URL);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_time_out),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // No tabs are added when the fetch fails, so tab would time out on this screen.
            assertEquals(0, ((TabLayout) screen.findViewById(R.id.tabs)).getTabCount());
        } finally {
            // The server field is static and shared by the class, and @AfterClass stops it, so it
            // must be running again when this test ends.
            startServer();
        }
    }
}
