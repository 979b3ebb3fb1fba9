package com.telnetor.cricket.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;

/**
 * One row of a squad list (squad_item_layout): the player's name.
 */
public class SquadView extends RecyclerView.ViewHolder {

    public TextView txtName;

    public SquadView(View itemView) {
        super(itemView);
        txtName = itemView.findViewById(R.id.txtName);
    }
}
