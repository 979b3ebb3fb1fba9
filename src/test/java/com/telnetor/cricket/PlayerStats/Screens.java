package com.telnetor.cricket.PlayerStats;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.utilities.Utils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the player-stats and ranking screens show, read off their views. */
final class Screens {

    /** A plain activity showing the fragment in frame_container, as MainActivity does. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(host);
        frame.setId(R.id.frame_container);
        host.setContentView(frame);
        Utils.switchToFragment(host, fragment);
        host.getSupportFragmentManager().executePendingTransactions();
        return host;
    }

    /** Lays the list out tall enough for its rows and gives each row's text of the given view. */
    static List<String> rows(RecyclerView list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The drawable resource a row's image was given. */
    static int image(RecyclerView list, int row, int imageId) {
        return shadowOf(((ImageView) list.getChildAt(row).findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
