/*
 * Tests the history list and the picture gallery, each fragment placed in an activity by host from
 * StandInTestCase. Each test waits until the rows are laid out as children and then reads their
 * titles. A tap on a history row is followed by building HistoryDetail from the Intent the tap
 * started. The tall screen in @Config gives the rows room to be laid out at once, which the
 * child-count waits expect.
 */
package com.telnetor.cricket.fragments;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.ImageDownloader.SmartImageView;
import com.telnetor.cricket.R;
import com.telnetor.cricket.StandInTestCase;
import com.telnetor.cricket.cricketworldcup2015live.HistoryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.telnetor.cricket.fragments.InfoScreensTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** History and the picture gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HistoryAndGalleryTest extends StandInTestCase {

    @Test
    public void historyListsTheTitlesAndATapOpensTheDetail() {
        FragmentActivity activity = host(new History());
        RecyclerView list = activity.findViewById(R.id.hislist);
        // getChildCount counts only the rows laid out, so the titles are read after all three are
        // present.
        await(() -> list.getChildCount() == 3);
        assertEquals(asList("The first Test match", "The first World Cup", "The first T20 international"),
                texts(list, R.id.historytitle));

        // The second row is "The first World Cup", which the detail title must repeat.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryDetail.class.getName(), intent.getComponent().getClassName());
        // The started Intent is replayed to build the detail activity, since Robolectric does not
        // start it by itself.
        HistoryDetail detail = Robolectric.buildActivity(HistoryDetail.class, intent).setup().get();
        assertEquals("The first World Cup", ((TextView) detail.findViewById(R.id.titlehistory)).getText().toString());
        String html = shadowOf(detail.<WebView>findViewById(R.id.series_stats_des_webview)).getLastLoadDataWithBaseURL().data;
        // The HTML is passed as the assertion message so a failure shows what was loaded.
        assertTrue(html, html.startsWith("<h3>England, 1975</h3><p>West Indies won"));
    }

    @Test
    public void galleryListsThePicturesFromTheNewsScript() {
        ListView list = host(new PictureGallery()).findViewById(R.id.listView);
        await(() -> list.getChildCount() == 3);
        assertEquals(asList("Toss at the MCG", "Fans in Dhaka", "Trophy lift"), texts(list, R.id.gallerytitle));
        SmartImageView picture = list.getChildAt(1).findViewById(R.id.galleryimg);
        // The picture arrives after the row is shown, so the test waits for a drawable before
        // reading it.
        await(() -> picture.getDrawable() != null);
        assertEquals(40, ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight());
    }
}
