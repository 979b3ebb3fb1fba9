/*
 * Exercises the tournament fragments and StatsWorldCupExtend under Robolectric, reading rows
 * through loaded and row, which wait for an adapter and bind a row outside the list's own layout.
 * Each check joins several text views with spaces, so one assertion covers a whole row. The stats
 * menu test ties the menu to the list screen: each row's title must arrive as the "Title" extra,
 * and the list test opens StatsWorldCupExtend with those same titles. The last test shows two
 * fragments in separate activities to check that their progress dialogs all close.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.StatsWorldCupExtend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The league table, the stats menu and the stats lists it opens, and the fifties and hundreds lists. */
@RunWith(RobolectricTestRunner.class)
public class TournamentStatsTest extends TournamentScreens {

    @Test
    public void leagueTableRanksAllTeamsByPoints() {
        // host returns the activity; frame_container holds the fragment's view.
        View screen = host(new PointsLeague()).findViewById(R.id.frame_container);
        assertEquals(10, loaded(screen, R.id.teamListView).getItemCount());
        View top = row(screen, R.id.teamListView, 0);
        assertEquals("India 2 2 0 0 4", text(top, R.id.country) + " " + text(top, R.id.p) + " " + text(top, R.id.w)
                + " " + text(top, R.id.l) + " " + text(top, R.id.t) + " " + text(top, R.id.pts));
        // Position 9 is the last of the ten rows.
        assertEquals("New Zealand", text(row(screen, R.id.teamListView, 9), R.id.country));
    }

    @Test
    public void statsMenuOpensEachListUnderItsTitle() {
        Activity activity = host(new Stats());
        RecyclerView menu = activity.findViewById(R.id.recycleView);
        assertEquals(6, menu.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            // row binds a fresh view holder for position i, so the menu needs no layout before the
            // click.
            row(menu, R.id.recycleView, i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(StatsWorldCupExtend.class.getName(), started.getComponent().getClassName());
            // Binds the row again to read the title the started intent must carry.
            assertEquals(text(row(menu, R.id.recycleView, i), R.id.contenttitle), started.getStringExtra("Title"));
        }
    }

    @Test
    public void eachStatsListShowsItsLeaderFirst() {
        // Each entry: the title extra, the list's id, the id of the second text read, the expected
        // "name value" of the top row and the expected row count. Two titles share the
        // highestscore list but read different texts.
        Object[][] lists = {
                {"Best Bowling", R.id.bestbowling, R.id.w, "K Maharaj 3", 10},
                {"Most Wickets", R.id.wicket, R.id.w, "M Ali 4", 10},
                {"Highest Individual Scores", R.id.highestscore, R.id.opp, "C Suri 100*", 10},
                {"Leading Score", R.id.highestscore, R.id.w, "M Rehman 112", 10},
                {"Most Fours", R.id.mostfours, R.id.w, "R Patel 10", 10},
                {"Most Sixes", R.id.mostsixes, R.id.w, "A Sharma 5", 10}};
        for (Object[] list : lists) {
            Intent intent = new Intent().putExtra("Title", (String) list[0]);
            // A new activity for each title, since the title comes in the starting intent.
            Activity activity = Robolectric.buildActivity(StatsWorldCupExtend.class, intent).setup().get();
            assertEquals(list[0], text(activity.getWindow().getDecorView(), R.id.txt_title));
            View screen = activity.findViewById(R.id.frame_container);
            // The expected count is an autoboxed Integer, so assertEquals compares it with the
            // boxed item count by equals.
            assertEquals(list[4], loaded(screen, (int) list[1]).getItemCount());
            View top = row(screen, (int) list[1], 0);
            assertEquals(list[3], text(top, R.id.name) + " " + text(top, (int) list[2]));
        }
    }

    @Test
    public void fiftiesAndHundredsListTheirMakers() {
        View fifties = host(new MostFifties()).findViewById(R.id.frame_container);
        assertEquals(9, loaded(fifties, R.id.mostfifties).getItemCount());
        View top = row(fifties, R.id.mostfifties, 0);
        // M Rehman's 112 is also the top entry of Leading Score above.
        assertEquals("M Rehman 112 1", text(top, R.id.name) + " " + text(top, R.id.w) + " " + text(top, R.id.er));

        View hundreds = host(new MostHundreds()).findViewById(R.id.frame_container);
        // The single hundred maker matches the top of Highest Individual Scores, "C Suri 100*".
        assertEquals(1, loaded(hundreds, R.id.mosthunderds).getItemCount());
        assertEquals("C Suri", text(row(hundreds, R.id.mosthunderds, 0), R.id.name));
    }

    @Test
    public void overlappingLoadsLeaveNoProgressDialogOpen() {
        // Both lists are shown, each with its progress dialog, before either answer can be handed over.
        Fragment[] lists = {new MostFifties(), new MostHundreds()};
        // A plain FragmentActivity has no frame_container, so the fragments go into
        // android.R.id.content.
        FragmentActivity[] hosts = new FragmentActivity[lists.length];
        for (int i = 0; i < lists.length; i++) {
            hosts[i] = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        }
        for (int i = 0; i < lists.length; i++) {
            // commitNow adds each fragment at once, without idling the main looper, where the
            // answers are handed over.
            hosts[i].getSupportFragmentManager().beginTransaction().add(android.R.id.content, lists[i]).commitNow();
        }
        // Waits until both lists have their adapters, so both answers have been handled.
        loaded(hosts[0].findViewById(android.R.id.content), R.id.mostfifties);
        loaded(hosts[1].findViewById(android.R.id.content), R.id.mosthunderds);
        // getShownDialogs keeps every dialog shown so far, so this covers both progress dialogs;
        // it waits because a dismissal can come on a later turn of the looper.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
