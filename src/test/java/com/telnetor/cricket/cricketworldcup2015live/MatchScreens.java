package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telnetor.cricket.R;
import com.telnetor.cricket.StandInTestCase;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the match screens as the app does: the live score from a list row, the others from its
 * menu or score; and reads what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MatchScreens extends StandInTestCase {

    /** The live score of a match, opened with the extras a list row gives, once its first answer is shown. */
    protected static HUDScreenActivity hud(String key, String live, String format) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HUDScreenActivity.class)
                .putExtra("key", key).putExtra("Live", live).putExtra("format", format);
        HUDScreenActivity hud = Robolectric.buildActivity(HUDScreenActivity.class, intent).setup().get();
        await(() -> hud.progressBar.getVisibility() == View.GONE);
        return hud;
    }

    /** Picks an item of the screen's menu button. */
    protected static void pick(Activity activity, int item) {
        activity.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** Starts the screen the activity asked for last, which must be of the given class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A list's row at the position, as its adapter makes and binds it. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The list of a pager's page that is made already. */
    protected static RecyclerView page(ViewPager pager, int position, int list) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return page.getView().findViewById(list);
    }

    /** The drawable resource a view shows as its background, 0 for none. */
    protected static int background(View row, int id) {
        Drawable background = row.findViewById(id).getBackground();
        return background == null ? 0 : shadowOf(background).getCreatedFromResId();
    }

    /** Lets the given time pass on the main looper (timers, delayed posts, layout). */
    protected static void pass(Duration time) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(time);
    }
}
