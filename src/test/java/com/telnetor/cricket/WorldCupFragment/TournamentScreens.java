package com.telnetor.cricket.WorldCupFragment;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.StandInTestCase;
import com.telnetor.cricket.utilities.Utils;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Shows tournament screens in a plain host and reads their lists' rows as the adapters bind them. */
abstract class TournamentScreens extends StandInTestCase {

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.frame_container);
        activity.setContentView(frame);
        Utils.switchToFragment(activity, fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list's adapter once the screen has set one. */
    @SuppressWarnings("unchecked")
    static RecyclerView.Adapter<RecyclerView.ViewHolder> loaded(View screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        await(() -> list.getAdapter() != null);
        return list.getAdapter();
    }

    /** The row at position, bound by the list's adapter. */
    static View row(View screen, int listId, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = loaded(screen, listId);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(screen.findViewById(listId), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
