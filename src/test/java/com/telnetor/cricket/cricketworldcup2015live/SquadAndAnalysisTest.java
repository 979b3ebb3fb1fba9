/*
 * Tests the squad screen and the match analysis screen. The squads are reached from the live-score
 * screen through pick and next, and the tabs and first rows of each page are checked. The analysis
 * activity is built straight from an Intent with a match key, and the HTML it loads into its
 * WebView is read once its progress dialog closes.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The squads of the match the live score showed, and the match write-up. */
public class SquadAndAnalysisTest extends MatchScreens {

    @Test
    public void squadsHaveATabPerTeamWithItsPlayers() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        pick(hud, R.id.squad);
        SquadActivity squads = next(hud, SquadActivity.class);
        pass(Duration.ofMillis(100));
        assertEquals("Australia", squads.tabs.getTabAt(0).getText());
        assertEquals("England", squads.tabs.getTabAt(1).getText());
        RecyclerView australia = page(squads.pager, 0, R.id.recycler_view);
        // The Australian page lists eleven players, the first being D Walker.
        assertEquals(11, australia.getAdapter().getItemCount());
        assertEquals("D Walker", text(row(australia, 0), R.id.txtName));
        assertEquals("J Barrow", text(row(page(squads.pager, 1, R.id.recycler_view), 0), R.id.txtName));
    }

    /**
     * Builds the analysis screen for a key and returns its WebView. The content is read only after
     * the dialog that was latest just after setup has stopped showing.
     */
    private static WebView analysis(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchAnalysis.class).putExtra("key", key);
        MatchAnalysis analysis = Robolectric.buildActivity(MatchAnalysis.class, intent).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        return analysis.findViewById(R.id.postAnalysis);
    }

    @Test
    public void analysisShowsTheWriteUpOfItsMatch() {
        String html = shadowOf(analysis("m7")).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<b>New Zealand won by 92 runs</b>"));
        assertTrue(html.contains("Top scorer: F Allenby 57 (77)"));
        assertTrue(html.contains("Best bowling: T Southby 3/17"));
        // For a key with no write-up, m99, nothing is ever loaded into the WebView.
        assertNull(shadowOf(analysis("m99")).getLastLoadDataWithBaseURL());
    }
}
