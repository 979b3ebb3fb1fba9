/*
 * Binds a list of HistoryData to RecyclerView rows of the historyadapter layout, each showing a
 * title. onBindViewHolder sets the title and a click listener for each row. The listener captures
 * that row's entry and starts HistoryDetail from the stored activity, passing the entry's title
 * and detail as extras.
 */
package com.telnetor.cricket.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.HistoryDetail;
import com.telnetor.cricket.models.HistoryData;

import java.util.ArrayList;

/**
 * One row per history entry, showing its title. Tapping a row opens HistoryDetail with the entry's
 * "title" and its HTML "detail".
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

    FragmentActivity mActivity;
    ArrayList<HistoryData> dataList;

    public HistoryAdapter(FragmentActivity mActivity, ArrayList<HistoryData> dataList) {
        this.mActivity = mActivity;
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout parameters but not attached, because
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.historyadapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below can capture this row's entry. A recycled holder gets a
        // new listener on each bind, so a tap always opens the entry currently shown.
        final HistoryData data = dataList.get(position);
        holder.title.setText(data.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started from the activity passed to the constructor, not from the row view's
                // context.
                Intent intent = new Intent(mActivity, HistoryDetail.class);
                intent.putExtra("title", data.getTitle());
                intent.putExtra("detail", data.getDetail());
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.historytitle);
        }
    }
}
