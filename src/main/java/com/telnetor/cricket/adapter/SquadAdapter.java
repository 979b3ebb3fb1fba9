/*
 * Lists squad player names in a RecyclerView, one trimmed string per row, using the SquadView
 * holder for the squad_item_layout row.
 */
package com.telnetor.cricket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.views.SquadView;

import java.util.ArrayList;

public class SquadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<String> dataList;
    FragmentActivity mActivity;

    public SquadAdapter(FragmentActivity activity, ArrayList<String> dataList) {
        this.mActivity = activity;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_item_layout, parent, false);
        // onBindViewHolder casts every holder to SquadView, so the holder created here must stay
        // that type.
        return new SquadView(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((SquadView) holder).txtName.setText(dataList.get(position).trim());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; there is no empty fallback here.
        return dataList.size();
    }
}
