package com.telnetor.cricket.WorldCupFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.StandInTestCase;

/** Shows tournament screens in a plain host and reads their lists' rows as the adapters bind them. */
abstract class TournamentScreens extends StandInTestCase {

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
