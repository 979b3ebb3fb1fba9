/*
 * Lists ranking categories as clickable title rows and opens a detail screen for the row that is
 * tapped. The action depends on the position, not on the title text. Row 0 opens TeamDetail with
 * the team ranking URL under the "Team" extra. Rows 1, 2 and 3 open PlayerRankDetail with
 * "Batting", "Bowling" or "Allrounder" under that same key. Rows from index 4 on show their title
 * but do nothing when tapped.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.PlayerRankDetail;
import com.telnetor.cricket.cricketworldcup2015live.TeamDetail;
import com.telnetor.cricket.utilities.AppUrl;

import java.util.List;

public class RankingContentAdapter extends RecyclerView.Adapter<RankingContentAdapter.MyViewHolder> {

    List<String> rankingList;
    Context mContext;


    /**
     * The context is the object that startActivity is called on when a row is tapped.
     */
    public RankingContentAdapter(Context context, List<String> rankingList) {

        this.mContext = context;
        this.rankingList = rankingList;
    }


    @Override
    public RankingContentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.historyadapter, parent, false);

        return new RankingContentAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each holder is only recycled back into its own row.
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.title.setText(rankingList.get(position));

        // The listener covers the whole row and captures position as final, so the order of titles
        // in the list has to match the order of the branches below.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks are separate ifs, but each position matches at most one of them, so a
                // tap starts at most one activity.
                if (position == 0) {
                    Intent intent = new Intent(mContext, TeamDetail.class);
                    intent.putExtra("Team", AppUrl.Team_Ranking_URL);
                    mContext.startActivity(intent);
                }
                if (position == 1) {
                    Intent intent = new Intent(mContext, PlayerRankDetail.class);
                    intent.putExtra("Team", "Batting");
                    mContext.startActivity(intent);
                }
                if (position == 2) {
                    Intent intent = new Intent(mContext, PlayerRankDetail.class);
                    intent.putExtra("Team", "Bowling");
                    mContext.startActivity(intent);
                }
                if (position == 3) {
                    Intent intent = new Intent(mContext, PlayerRankDetail.class);
                    intent.putExtra("Team", "Allrounder");
                    mContext.startActivity(intent);
                }
            }
        });

    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (rankingList != null) {
            return rankingList.size();
        } else {
            return 0;
        }
    }

    /**
     * mView is the row root that receives the click, and title is the historytitle text view of
     * the historyadapter layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        View mView;

        TextView title;

        public MyViewHolder(View v) {
            super(v);
            mView = v;
            title = itemView.findViewById(R.id.historytitle);

        }
    }

}
