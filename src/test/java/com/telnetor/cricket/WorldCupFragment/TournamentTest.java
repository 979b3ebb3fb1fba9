/*
 * Covers the pool points table, the series stats, the franchise list and the quiz stats pager,
 * plus the alert after a failed fetch. The table and series tests load from the server the base
 * class runs; the franchise and quiz tests give their data directly, through setList and the
 * adapter's constructor, so they wait on no request. The failure test stops the shared server and
 * starts a new one in finally, assigning the static field so later tests and the class teardown
 * use that one.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.telnetor.cricket.Model.FranchiseModel;
import com.telnetor.cricket.Model.IndvQuizStatsModel;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.QuizStatsAdapter;
import com.telnetor.cricket.cricketworldcup2015live.SeriesStatsAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pool points table, the series stats, franchise and quiz stats screens, and a failed stats fetch. */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest extends TournamentScreens {

    @Test
    public void poolTablesRankByPointsAndSwitchByTab() {
        View screen = host(new PointTableFragment()).findViewById(R.id.frame_container);
        assertEquals(5, loaded(screen, R.id.teamOneListView).getItemCount());
        View top = row(screen, R.id.teamOneListView, 0);
        // Six texts of pool one's top row; the last shows its sign and three decimals.
        assertEquals("India 2 2 0 4 +1.531", text(top, R.id.country) + " " + text(top, R.id.p) + " " + text(top, R.id.w)
                + " " + text(top, R.id.l) + " " + text(top, R.id.pts) + " " + text(top, R.id.nrr));
        // Position 4 is the last of the five rows.
        assertEquals("New Zealand", text(row(screen, R.id.teamOneListView, 4), R.id.country));

        // performClick runs the listener at once, so the visibility of both pool layouts can be
        // checked right after.
        screen.findViewById(R.id.button_TeamTwo).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.layout_TeamOne).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_TeamTwo).getVisibility());
        // row waits for pool two's adapter too, though it came with the same load.
        assertEquals("South Africa", text(row(screen, R.id.teamTwoListView, 0), R.id.country));
        assertEquals("England", text(row(screen, R.id.teamTwoListView, 4), R.id.country));
        // Switching back shows pool one again.
        screen.findViewById(R.id.button_TeamOne).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_TeamOne).getVisibility());
    }

    @Test
    public void seriesStatsListEachSeriesWithItsTotals() {
        View screen = host(new SeriesStatsAct()).findViewById(R.id.frame_container);
        ListView list = screen.findViewById(R.id.seriesList);
        // loaded only handles RecyclerView, so this ListView's adapter is waited for directly.
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Cricket Cup 2026", text(first, android.R.id.text1));
        // startsWith because the line goes on after the wickets.
        assertTrue(text(first, android.R.id.text2).startsWith("Matches 5   Runs 1680   Wickets 46"));
        // The progress bar is hidden once the series are shown.
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void franchiseListShowsEachFranchise() {
        ArrayList<FranchiseModel> franchises = new ArrayList<>();
        for (String team : new String[]{"Dubai Falcons", "Sharjah Kings"}) {
            FranchiseModel franchise = new FranchiseModel();
            franchise.setTeamFranchise(team);
            franchise.setAgreementFranchise("3 years");
            franchises.add(franchise);
        }
        FranchiseFragment fragment = new FranchiseFragment();
        // The list is given before the fragment is shown, so no request is waited on and the
        // adapter is read right after host.
        fragment.setList(franchises);
        ListView list = host(fragment).findViewById(R.id.listviewFranchise);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second franchise given, Sharjah Kings.
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("Sharjah Kings", text(second, R.id.teamFranchise));
        assertEquals("3 years", text(second, R.id.totalFranchise));
    }

    @Test
    public void quizStatsPagerShowsUsersThenCountries() {
        ArrayList<IndvQuizStatsModel> users = new ArrayList<>();
        ArrayList<IndvQuizStatsModel> countries = new ArrayList<>();
        // User i has rank i and score 100 - i, so user1 scores 99; country i has 10 * i users, so
        // the first, Pakistan, has 10.
        for (int i = 1; i <= 2; i++) {
            IndvQuizStatsModel user = new IndvQuizStatsModel();
            user.setQuizIndvName("user" + i);
            user.setQuizIndvrank(String.valueOf(i));
            user.setQuizIndvcountry("India");
            user.setQuizIndvscore(String.valueOf(100 - i));
            users.add(user);
            IndvQuizStatsModel country = new IndvQuizStatsModel();
            country.setQuizCountryUsers(String.valueOf(10 * i));
            country.setQuizIndvrank(String.valueOf(i));
            country.setQuizIndvcountry(i == 1 ? "Pakistan" : "India");
            country.setQuizIndvscore("50");
            countries.add(country);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The adapter's fragments are added into the pager by its id, so it needs one.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new QuizStatsAdapter(activity.getSupportFragmentManager(), users, countries));
        // Waits until the first page is attached as a child of the pager.
        await(() -> pager.getChildCount() > 0);
        // The title holds two spaces.
        assertEquals("Country  Ranking", pager.getAdapter().getPageTitle(1));
        ListView list = pager.getChildAt(0).findViewById(R.id.indv_stats_List);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1 user1 India 99", text(row, R.id.rank) + " " + text(row, R.id.name) + " " + text(row, R.id.country) + " " + text(row, R.id.score));

        pager.setCurrentItem(1);
        await(() -> pager.getChildCount() > 1);
        // The second child is taken as page 1 once the await saw two children.
        View page = pager.getChildAt(1);
        // The country page's header reads "T Users".
        assertEquals("T Users", text(page, R.id.indvUserName));
        ListView countryList = page.findViewById(R.id.indv_stats_List);
        row = countryList.getAdapter().getView(0, null, countryList);
        // On a country row the name view shows the number of users: 10 for Pakistan.
        assertEquals("10 Pakistan", text(row, R.id.name) + " " + text(row, R.id.country));
    }

    @Test
    public void failedStatsFetchShowsItsAlert() throws Exception {
        // With the server stopped the stats request fails and the alert follows.
        server.stop();
        try {
            View screen = host(new MostSixes()).findViewById(R.id.frame_container);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("100", shadowOf(alert).getMessage().toString());
            // The progress bar is hidden on failure as well.
            assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        } finally {
            // Assigned to the static field so the @AfterClass teardown stops this new server.
            server = StandInServer.start();
        }
    }
}
