/*
 * Tests the news, venues, polls and notification-settings fragments, each placed in an activity by
 * host. texts, alert and logged read the rows, the latest alert message and the Robolectric log.
 * The tests use them to wait for a load, a failure or a server reply. The device id is fixed
 * before every test so the settings post can be checked. Tests that replace an answer or stop the
 * server bring it back in a finally block.
 */
package com.telnetor.cricket.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.ImageDownloader.SmartImageView;
import com.telnetor.cricket.R;
import com.telnetor.cricket.StandInTestCase;
import com.telnetor.cricket.cricketworldcup2015live.VenueDetail;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News, venues, polls and the notification settings, shown as the drawer shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class InfoScreensTest extends StandInTestCase {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void deviceId() {
        // Fixes ANDROID_ID so the settings post can be matched to "device-7".
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
    }

    /** The text of the view with this id in each row of a list. */
    static List<String> texts(ViewGroup list, int id) {
        // Reads only the children already laid out, so callers wait for the expected child count
        // first; HistoryAndGalleryTest imports it too.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null while no alert has been shown yet, which is what the polling waits rely on.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    private static boolean logged(String text) {
        // Some replies leave no mark on screen, only a log line, so tests wait for a line
        // containing this text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg.contains(text)) return true;
        return false;
    }

    @Test
    public void newsShowsEachItemsTitleAndDescription() {
        RecyclerView list = host(new News()).findViewById(R.id.listView);
        await(() -> list.getChildCount() == 3);
        assertEquals(asList("India name an unchanged XI for the final", "Rain threat for the Melbourne game",
                "Zimbabwe call up two uncapped pacers"), texts(list, R.id.title));
        assertEquals("Showers are forecast for the afternoon; a reduced-overs match is possible.", texts(list, R.id.desc).get(1));
    }

    @Test
    public void newsFailureShowsTheServersMessage() throws Exception {
        server.add("api/GetNews.php", params -> StandInServer.fail("News is being updated"));
        try {
            host(new News());
            await(() -> alert() != null);
            // The alert shows the failure message the server sent, not a fixed string.
            assertEquals("News is being updated", alert());
        } finally {
            stopServer();
            startServer();
        }
    }

    @Test
    public void venuesListTheTenCountriesAndATapListsThatCountrysGrounds() {
        FragmentActivity activity = host(new Venues());
        RecyclerView list = activity.findViewById(R.id.venueView);
        await(() -> list.getChildCount() == 10);
        assertEquals(asList("Australia", "Bangladesh", "England", "India", "New Zealand", "Pakistan", "South Africa",
                "Sri Lanka", "UAE", "Zimbabwe"), texts(list, R.id.titlevenue));
        int[] flags = {R.drawable.australia, R.drawable.bangladesh, R.drawable.england, R.drawable.india, R.drawable.newzealand,
                R.drawable.pakistan, R.drawable.southafrica, R.drawable.srilanka, R.drawable.uae, R.drawable.zimbabwe};
        for (int i = 0; i < 10; i++) {
            ImageView flag = list.getChildAt(i).findViewById(R.id.imageee);
            // Each flag is checked by the drawable resource it was made from, in the same order as
            // the country names.
            assertEquals(flags[i], shadowOf(flag.getDrawable()).getCreatedFromResId());
        }

        // Row 8 is UAE, whose grounds are listed next.
        list.getChildAt(8).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VenueDetail.class.getName(), intent.getComponent().getClassName());
        // The started Intent is replayed to build the venue detail activity.
        RecyclerView grounds = Robolectric.buildActivity(VenueDetail.class, intent).setup().get().findViewById(R.id.venuelist);
        await(() -> grounds.getChildCount() == 3);
        assertEquals(asList("Dubai International Cricket Stadium", "Sheikh Zayed Stadium", "Sharjah Cricket Stadium"),
                texts(grounds, R.id.ve));
        assertEquals(asList("Dubai", "Abu Dhabi", "Sharjah"), texts(grounds, R.id.cit));
        SmartImageView picture = grounds.getChildAt(2).findViewById(R.id.venimg);
        await(() -> picture.getDrawable() != null);
        // The picture is loaded after the row is shown, so the test waits before checking the
        // decoded bitmap's width.
        assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aVenuePageTheServerLacksShowsTheFailureAlert() {
        // VenuesAdapter builds a West Indies page that no row opens and the server does not have.
        Intent intent = new Intent(context, VenueDetail.class).putExtra("url", AppUrl.Base_URL + "wi.php");
        Robolectric.buildActivity(VenueDetail.class, intent).setup();
        await(() -> alert() != null);
        // The alert uses the app's own server-error string resource.
        assertEquals(context.getString(R.string.msg_server_error), alert());
    }

    @Test
    public void aVoteShowsTheNewSharesAndHoldsOnTheNextVisit() {
        FragmentActivity activity = host(new PollFragment());
        RecyclerView list = activity.findViewById(R.id.recycleView);
        await(() -> list.getChildCount() == 3);
        assertEquals(asList("Who will win the Cricket Cup 2026?", "Should the final have a reserve day?", "Best format to watch?"),
                texts(list, R.id.txtQuestion));
        View yesNo = list.getChildAt(1);
        // A yes-or-no poll hides the third answer row; the three-answer poll shows it and hides
        // the fourth.
        assertEquals(View.GONE, yesNo.findViewById(R.id.ans3Layout).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.ans3Layout).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.ans4Layout).getVisibility());
        // Counts stay empty until the user votes.
        assertEquals("", ((TextView) yesNo.findViewById(R.id.txtTotalCount2)).getText().toString());

        // Yes 7, No 3: a vote for No makes 4 of 11.
        yesNo.findViewById(R.id.r2).performClick();
        assertEquals(asList("7", "4"), asList(texts(list, R.id.txtTotalCount1).get(1), texts(list, R.id.txtTotalCount2).get(1)));
        // The bar shows the share as a whole percent: 4 / 11 = 36.4, so 36.
        assertEquals(36, ((ProgressBar) yesNo.findViewById(R.id.p2)).getProgress());
        assertFalse(yesNo.findViewById(R.id.r1).isEnabled());
        // The vote is posted in the background; the log line shows its reply arrived before the
        // poll is reopened.
        await(() -> logged("updatePolls2.php =>"));

        // Reopening builds a new fragment and list, so the wait requires a different RecyclerView
        // with all three rows.
        Utils.switchToFragment(activity, new PollFragment());
        await(() -> activity.findViewById(R.id.recycleView) != list
                && ((ViewGroup) activity.findViewById(R.id.recycleView)).getChildCount() == 3);
        View again = ((ViewGroup) activity.findViewById(R.id.recycleView)).getChildAt(1);
        assertEquals("4", ((TextView) again.findViewById(R.id.txtTotalCount2)).getText().toString());
        // The reopened poll still counts the vote: 7 / 11 = 63.6, so 63 for Yes.
        assertEquals(63, ((ProgressBar) again.findViewById(R.id.p1)).getProgress());
        // The chosen answer comes back checked and the other answers disabled.
        assertTrue(((RadioButton) again.findViewById(R.id.r2)).isChecked());
        assertFalse(again.findViewById(R.id.r1).isEnabled());
    }

    @Test
    public void tappingAPollsChosenAnswerAgainAfterAVoteElsewhereCountsNothing() {
        RecyclerView list = host(new PollFragment()).findViewById(R.id.recycleView);
        await(() -> list.getChildCount() == 3);
        View format = list.getChildAt(2);
        // Votes on the format poll, then on the first poll, then taps the format poll's chosen
        // answer again.
        format.findViewById(R.id.r3).performClick();
        list.getChildAt(0).findViewById(R.id.r1).performClick();
        format.findViewById(R.id.r3).performClick();
        awaitAnswers();
        assertEquals("13", ((TextView) format.findViewById(R.id.txtTotalCount3)).getText().toString());
        // Only two update posts are logged, and the count of 13 shows the repeated tap added
        // nothing.
        assertEquals(2, ShadowLog.getLogs().stream().filter(item -> item.msg.contains("updatePolls2.php =>")).count());
    }

    @Test
    public void eachSwitchIsKeptAndPostedWithTheOtherThreeAndTheToken() throws Exception {
        // Stores a token and the four switches as 0, 1, 0, 1, which the checkboxes must show on
        // opening.
        Utils.storeValuesInSharedPreferences(context, "FCM_TOKEN", "token-7");
        Utils.storeIntValuesInSharedPreferences(context, "tossCheck", 0);
        Utils.storeIntValuesInSharedPreferences(context, "firstBallCheck", 1);
        Utils.storeIntValuesInSharedPreferences(context, "matchEndCheck", 0);
        Utils.storeIntValuesInSharedPreferences(context, "matchMomCheck", 1);
        List<Map<String, String>> posted = new CopyOnWriteArrayList<>();
        // Records each posted parameter map and echoes it back as the reply's data.
        server.add("api/gcm_reg.php", params -> {
            posted.add(params);
            return StandInServer.ok("data", params);
        });
        try {
            FragmentActivity activity = host(new SettingFragment());
            assertEquals(asList(false, true, false, true), asList(checked(activity, R.id.tossCheck),
                    checked(activity, R.id.firstBallCheck), checked(activity, R.id.matchEndCheck), checked(activity, R.id.matchMomCheck)));

            activity.findViewById(R.id.tossCheck).performClick();
            await(() -> "Setting updated".equals(ShadowToast.getTextOfLatestToast()));
            // The tapped switch is saved as 1 at once.
            assertEquals(1, Utils.retrieveIntValuesFromSharedPreferences(context, "tossCheck"));
            Map<String, String> post = posted.get(0);
            // The post carries the token, the device id and all four switches, with the toss
            // switch already at 1.
            assertEquals(asList("token-7", "device-7", "1", "1", "0", "1"), asList(post.get("regId"), post.get("deviceid"),
                    post.get("keyToss"), post.get("keyBall"), post.get("keyEnd"), post.get("keyMom")));
        } finally {
            stopServer();
            startServer();
        }
    }

    @Test
    public void aChangeWhileTheServerIsDownShowsNoSettingUpdated() throws Exception {
        // With the server stopped the post fails, and the failure is seen only as a log line.
        server.stop();
        try {
            FragmentActivity activity = host(new SettingFragment());
            activity.findViewById(R.id.matchEndCheck).performClick();
            await(() -> logged("gcm_reg.php failed"));
            // No "Setting updated" toast appears when the post fails.
            assertNull(ShadowToast.getLatestToast());
            // The new switch value is still stored even though the post failed.
            assertEquals(1, Utils.retrieveIntValuesFromSharedPreferences(context, "matchEndCheck"));
        } finally {
            startServer();
        }
    }

    private static boolean checked(FragmentActivity activity, int id) {
        // Reads the checked state of the settings checkbox with this id.
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }
}
