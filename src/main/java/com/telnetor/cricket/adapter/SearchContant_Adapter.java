/*
 * Shows a list of plain text entries as RecyclerView rows and turns a tap into navigation. With
 * isFromStats set, a row opens StatsWorldCupExtend with a title chosen by its position. Otherwise
 * the first row opens SearchByName for all players and any other row opens SearchByCountry. The
 * meaning of each row comes only from its index, so the list order passed in must match the titles
 * below.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.PlayerStats.SearchByCountry;
import com.telnetor.cricket.PlayerStats.SearchByName;
import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.StatsWorldCupExtend;

import java.util.List;

public class SearchContant_Adapter extends RecyclerView.Adapter<SearchContant_Adapter.MyViewHolder> implements View.OnClickListener {
    Context mContext;
    List<String> searchplayerlist;
    private LayoutInflater inflater = null;
    /**
     * Set once at construction; it decides which of the two tap behaviours every row uses.
     */
    private boolean isFromStats;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            title = itemView.findViewById(R.id.contenttitle);

        }
    }

    public SearchContant_Adapter(List<String> searchplayerlist, FragmentActivity activity, boolean isFromStats) {
        this.searchplayerlist = searchplayerlist;
        mContext = activity;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isFromStats = isFromStats;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public SearchContant_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_adapter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SearchContant_Adapter.MyViewHolder holder, final int position) {
        // Each entry's text is shown as is. The listener captures this position, so a tap acts on
        // the row's index as it was at bind time.
        holder.title.setText(searchplayerlist.get(position));
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, position 2 in stats mode sends the Title "Highest Individual
                // Scores". Positions above 5 still start the activity, but without any Title
                // extra.
                if (isFromStats) {
                    Intent intent = new Intent(mContext, StatsWorldCupExtend.class);
                    if (position == 0) {
                        intent.putExtra("Title", "Best Bowling");
                    } else if (position == 1) {
                        intent.putExtra("Title", "Most Wickets");
                    } else if (position == 2) {
                        intent.putExtra("Title", "Highest Individual Scores");
                    } else if (position == 3) {
                        intent.putExtra("Title", "Leading Score");
                    } else if (position == 4) {
                        intent.putExtra("Title", "Most Fours");
                    } else if (position == 5) {
                        intent.putExtra("Title", "Most Sixes");
                    }
                    mContext.startActivity(intent);
                } else {
                    // Position 0 passes key "All". SearchCountry_Apdapter uses the same "key"
                    // extra but fills it with a country name when it opens SearchByName.
                    if(position == 0){
                        Intent intent = new Intent(mContext, SearchByName.class);
                        intent.putExtra("key", "All");
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, SearchByCountry.class);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (searchplayerlist != null) {
            return searchplayerlist.size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
