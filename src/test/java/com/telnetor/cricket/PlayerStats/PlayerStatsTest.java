/*
 * Drives the player-stats screens under Robolectric: the menu fragment, the name and country
 * searches and a player's profile. Each check on a list goes through await as a lambda, so the
 * list is read afresh each time the condition is tested. Started activities are read from the
 * shadow of the screen that started them.
 */
package com.telnetor.cricket.PlayerStats;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnetor.cricket.R;
import com.telnetor.cricket.StandInTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.telnetor.cricket.PlayerStats.Screens.count;
import static com.telnetor.cricket.PlayerStats.Screens.image;
import static com.telnetor.cricket.PlayerStats.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The player-stats screens, from the menu to a player's profile, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerStatsTest extends StandInTestCase {

    /**
     * Puts the value under the "key" extra and runs setup, which takes the activity through
     * create, start, resume and visible before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String key) {
        Intent intent = new Intent().putExtra("key", key);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void menuOpensTheSearchByNameAndByCountry() {
        FragmentActivity host = host(new Player_Stats());
        RecyclerView menu = host.findViewById(R.id.recycleView);
        assertEquals(Arrays.asList("Search By Name", "Search By Country"), rows(menu, R.id.contenttitle));
        menu.getChildAt(0).performClick();
        // getNextStartedActivity takes intents in the order they were started, so this call sees
        // the first click and the call below sees the second.
        Intent byName = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchByName.class.getName(), byName.getComponent().getClassName());
        assertEquals("All", byName.getStringExtra("key"));
        menu.getChildAt(1).performClick();
        assertEquals(SearchByCountry.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allPlayersWithFlagsFilterByNameAndOpenTheTappedOne() {
        SearchByName screen = open(SearchByName.class, "All");
        RecyclerView list = screen.findViewById(R.id.listname);
        await(() -> count(list) == 110);
        assertEquals("A Sharma", rows(list, R.id.title).get(0));
        assertEquals(R.drawable.india, image(list, 0, R.id.countryflag));

        TextView search = screen.findViewById(R.id.inputSearch);
        // Matching ignores case and looks anywhere in the name: "SHA" hits the start of "Sharma"
        // and the middle of "Neesham" and "Theekshana", and the 7 rows keep the full list's order
        // rather than an alphabetical one.
        search.setText("SHA");
        await(() -> count(list) == 7);
        assertEquals(Arrays.asList("A Sharma", "N Shah", "J Neesham", "T Shamsi", "D Shanaka", "M Theekshana", "A Sharif"), rows(list, R.id.title));
        list.getChildAt(1).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerStatDetail.class.getName(), profile.getComponent().getClassName());
        // The extra is the tapped player's id, "21" for N Shah at position 1, not the row number.
        assertEquals("21", profile.getStringExtra("key"));

        search.setText("zzz");
        await(() -> count(list) == 0);
        search.setText("");
        await(() -> count(list) == 110);
    }

    @Test
    public void countriesFilterAndATapListsThatCountrysPlayers() {
        SearchByCountry screen = Robolectric.buildActivity(SearchByCountry.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.listname);
        await(() -> count(list) == 10);
        assertEquals(Arrays.asList("Australia", "Bangladesh", "England", "India", "New Zealand", "Pakistan",
                "South Africa", "Sri Lanka", "United Arab Emirates", "Zimbabwe"), rows(list, R.id.title));
        // Row 8, "United Arab Emirates", gets the uae flag because CountryFlag drops case and
        // spaces to the key "unitedarabemirates", which is mapped to that flag.
        assertEquals(R.drawable.uae, image(list, 8, R.id.countryflag));

        ((TextView) screen.findViewById(R.id.inputSearch)).setText("LA");
        // "LA" matches Bangladesh, England, New Zealand and Sri Lanka without case, while
        // Australia and Pakistan have no such pair of letters.
        await(() -> count(list) == 4);
        assertEquals(Arrays.asList("Bangladesh", "England", "New Zealand", "Sri Lanka"), rows(list, R.id.title));
        list.getChildAt(3).performClick();
        Intent players = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchByName.class.getName(), players.getComponent().getClassName());

        // The intent from the tap is built into the next screen unchanged, so what it carries
        // alone decides that all 11 rows are Sri Lankan players.
        SearchByName sriLanka = Robolectric.buildActivity(SearchByName.class, players).setup().get();
        RecyclerView names = sriLanka.findViewById(R.id.listname);
        await(() -> count(names) == 11);
        assertEquals("P Nissanka", rows(names, R.id.title).get(0));
        for (int i = 0; i < 11; i++) assertEquals(R.drawable.srilanka, image(names, i, R.id.countryflag));

        ((TextView) screen.findViewById(R.id.inputSearch)).setText("West Indies");
        // The country screen is filtered again after the second screen was built; West Indies is
        // not among the ten countries, so no rows remain.
        await(() -> count(list) == 0);
    }

    @Test
    public void profileShowsInfoBattingBowlingAndCareerTabs() {
        PlayerStatDetail screen = open(PlayerStatDetail.class, "8");
        TextView title = screen.findViewById(R.id.txt_title);
        await(() -> title.getText().length() > 0);
        assertEquals("K Yadav", title.getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("BOWLING", tabs.getTabAt(2).getText().toString());

        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals("Bowler", text(screen, R.id.pob));
        assertEquals("5 Mar 1992, Delhi", text(screen, R.id.dob));
        assertEquals("Legbreak googly", text(screen, R.id.bowlstyle));
        pager.setCurrentItem(2);
        // Idling the main looper lets the pager create and attach the page's fragment before
        // figures looks it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // Bowling row "Average": Test 4492 runs for 158 wickets, ODI 4631 for 207, T20 1251 for 59.
        assertEquals(Arrays.asList("Average", "28.43", "22.37", "21.20"), figures(screen, 2, 8));
        // Each row reads label, then Test, ODI and T20; the averages above are runs over wickets
        // rounded to two places, e.g. 1251 / 59 = 21.2034 shown as "21.20" with its trailing zero
        // kept.
        assertEquals(Arrays.asList("Wickets", "158", "207", "59"), figures(screen, 2, 5));
        // Page 1 is read while the pager shows page 2, which relies on the ViewPager keeping the
        // neighbouring page's fragment alive, as it does by default.
        assertEquals(Arrays.asList("Runs", "789", "673", "375"), figures(screen, 1, 4));
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v Bangladesh, 13 Dec 2016", text(screen, R.id.testdb));
        assertEquals("v South Africa, 2 Mar 2026", text(screen, R.id.lastt20));
    }

    @Test
    public void unknownPlayerIdShowsTheServersMessage() {
        PlayerStatDetail screen = open(PlayerStatDetail.class, "999");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("No player with id 999", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(0, ((TabLayout) screen.findViewById(R.id.tabs)).getTabCount());
    }

    private static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** One row of the figures table on the given page (1 batting, 2 bowling); row 0 is the header. */
    private static List<String> figures(FragmentActivity screen, int page, int row) {
        // The tag matches the format FragmentPagerAdapter uses for its pages; if the page was
        // never created, findFragmentByTag returns null and this line throws.
        View view = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView();
        TableRow cells = (TableRow) ((TableLayout) view.findViewById(R.id.figures)).getChildAt(row);
        List<String> texts = new ArrayList<>();
        // Every cell is cast to TextView and read left to right, so the label comes first.
        for (int i = 0; i < cells.getChildCount(); i++) texts.add(((TextView) cells.getChildAt(i)).getText().toString());
        return texts;
    }
}
