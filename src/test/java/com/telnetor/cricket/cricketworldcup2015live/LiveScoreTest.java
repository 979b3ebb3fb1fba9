/*
 * Drives the live score screen through the helpers it inherits. Each test opens the screen for a
 * match key, type and format with hud(), which returns once the first answer is shown. The test
 * then reads views by id, clicks buttons, advances the main looper with pass() or polls with
 * await(). The live T20 m2 checks every score field and the chase line, and the finished Test m7
 * checks the result views. Further tests cover the three refresh paths, the intro tooltip, the
 * intents started from the score and menu, and what an unknown key or a stopped server leaves. The
 * server is shared between tests, so the test that stops it restarts it in finally.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnetor.cricket.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live score (HUDScreenActivity) on the stand-in's live T20 and finished Test. */
public class LiveScoreTest extends MatchScreens {

    @Test
    public void showsTheLiveMatchAsItsBallsAddUp() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        assertEquals("England", text(hud, R.id.battingTeamNameHUD));
        assertEquals("124/1", text(hud, R.id.battingTeamScoreHUD));
        assertEquals("11.3 ov OVS", text(hud, R.id.battingTeamOversHUD));
        // 11.3 overs is 69 balls, or 11.5 overs, so 124 / 11.5 = 10.78 after rounding to two
        // places.
        assertEquals("CRR: 10.78", text(hud, R.id.battingTeamCRR));
        assertEquals("TARGET: 196", text(hud, R.id.battingTeamTarget));
        assertEquals("P'SHIP: 58 (33)", text(hud, R.id.battingTeamPShip));
        assertEquals("J Rootes 31 (16) D Malan 59 (37)", text(hud, R.id.batsmenOneNameHUD) + " " + text(hud, R.id.batsmenOneRunsHUD)
                + " " + text(hud, R.id.batsmenTwoNameHUD) + " " + text(hud, R.id.batsmenTwoRunsHUD));
        // The economy follows the same rule: 7 runs in 0.3 overs (half an over) gives 7 / 0.5 =
        // 14.00.
        assertEquals("M Stone 0.3 7 0 14.00", text(hud, R.id.bowlerOneNameHUD) + " " + text(hud, R.id.bowler1OverHudTv) + " "
                + text(hud, R.id.bowler1RunsHudTv) + " " + text(hud, R.id.bowler1WicketsHudTv) + " " + text(hud, R.id.bowler1ECNHudTv));
        // 196 - 124 = 72 runs still needed, and a T20's 120 balls less the 69 bowled leaves 51.
        assertEquals("England need 72 runs from 51 balls", text(hud, R.id.txtNeedScore));
        assertEquals("Toss: Australia elected to bat", text(hud, R.id.txtToss));
        assertEquals("Status: Play", text(hud, R.id.matchStatus));
        // The day, result and man-of-the-match views are hidden for a live match. The finished
        // Test below shows all three.
        assertEquals(View.GONE, hud.findViewById(R.id.txtDay).getVisibility());
        assertEquals(View.GONE, hud.findViewById(R.id.txtMsg).getVisibility());
        assertEquals(View.GONE, hud.findViewById(R.id.manof).getVisibility());
        assertEquals(R.drawable.england, flag(hud, R.id.team1image));
        assertEquals(R.drawable.australia, flag(hud, R.id.team2image));
    }

    @Test
    public void finishedTestShowsItsResultDayAndManOfTheMatch() {
        HUDScreenActivity hud = hud("m7", "Recent", "Test");
        assertEquals("Zimbabwe", text(hud, R.id.battingTeamNameHUD));
        assertEquals("88/10", text(hud, R.id.battingTeamScoreHUD));
        assertEquals("Day: 2", text(hud, R.id.txtDay));
        assertEquals("New Zealand won by 92 runs", text(hud, R.id.txtMsg));
        assertEquals("Man of the Match: J Neesham", text(hud, R.id.manof));
        assertEquals("Status: Completed", text(hud, R.id.matchStatus));
        // A finished match leaves the chase line empty rather than hiding it.
        assertEquals("", text(hud, R.id.txtNeedScore));
    }

    @Test
    public void refreshesOnTheButtonTheSwipeAndEvery32Seconds() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        hud.findViewById(R.id.refresh).performClick();
        // The bar is checked at once after the click, before any answer is in, so the click itself
        // must show it.
        assertEquals(View.VISIBLE, hud.progressBar.getVisibility());
        await(() -> hud.progressBar.getVisibility() == View.GONE);

        SwipeRefreshLayout swipe = hud.findViewById(R.id.swipe_refresh_layout);
        // Calls the listener directly instead of simulating a swipe gesture. The layout stays
        // refreshing until the answer arrives.
        hud.onRefresh();
        assertTrue(swipe.isRefreshing());
        await(() -> !swipe.isRefreshing());

        // Clearing the toasts means the latest toast can only come from the timer. Blanking the
        // score means the final await proves the timed refetch wrote it again.
        ShadowToast.reset();
        ((TextView) hud.findViewById(R.id.battingTeamScoreHUD)).setText("");
        pass(Duration.ofSeconds(32));
        assertEquals("Auto Refresh", ShadowToast.getTextOfLatestToast());
        await(() -> text(hud, R.id.battingTeamScoreHUD).equals("124/1"));
    }

    @Test
    public void introTooltipsShowASecondAfterOpeningAndCloseOnTouch() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        pass(Duration.ofSeconds(1));
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(latest.isShowing());
        // The first tooltip is a bare TextView holding the sec30_txt2 string.
        assertEquals(hud.getString(R.string.sec30_txt2), ((TextView) latest.getContentView()).getText().toString());
        // A touch-down at (1, 1) on the popup's root view is enough to dismiss it.
        latest.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(latest.isShowing());
    }

    @Test
    public void scoreTapAndMenuOpenTheMatchScreensWithTheMatchsExtras() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        hud.findViewById(R.id.btnTap).performClick();
        // getNextStartedActivity consumes intents in the order they were started, so each later
        // call sees only the next one.
        Intent card = shadowOf(hud).getNextStartedActivity();
        assertEquals(FullCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("m2 Live 2 0 T20", card.getStringExtra("key") + " " + card.getStringExtra("type") + " "
                + card.getStringExtra("innings") + " " + card.getStringExtra("day") + " " + card.getStringExtra("format"));
        // The two arrays are parallel: menu item i must open the screen at index i.
        int[] items = {R.id.scorecard, R.id.fallofwickets, R.id.btnOverByOver, R.id.btnChat, R.id.commentary, R.id.squad};
        Class<?>[] screens = {FullCardActivity.class, FallOFWickets.class, OverByOverActivity.class, ChatActivity.class,
                FullCommentaryAct.class, SquadActivity.class};
        for (int i = 0; i < items.length; i++) {
            pick(hud, items[i]);
            assertEquals(screens[i].getName(), shadowOf(hud).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unknownMatchOrServerDownLeaveTheScoreEmptyAndTheScreensShut() throws Exception {
        // m99 is a key the server has no match for. The score stays empty, and the menu opens no
        // popup without match data.
        HUDScreenActivity unknown = hud("m99", "Live", "T20");
        assertEquals("", text(unknown, R.id.battingTeamScoreHUD));
        unknown.findViewById(R.id.menu).performClick();
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        // Stopped inside try so that finally always restarts it for the tests that follow.
        server.stop();
        try {
            HUDScreenActivity down = hud("m2", "Live", "T20");
            assertEquals("", text(down, R.id.battingTeamNameHUD));
            down.findViewById(R.id.btnTap).performClick();
            assertNull(shadowOf(down).getNextStartedActivity());
        } finally {
            startServer();
        }
    }

    /**
     * Compares the resource id the drawable was created from, so each flag is checked by drawable
     * id rather than by pixels.
     */
    private static int flag(HUDScreenActivity hud, int id) {
        return shadowOf(((ImageView) hud.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
