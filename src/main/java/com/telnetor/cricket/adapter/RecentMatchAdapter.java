/*
 * Shows a list of finished matches as RecyclerView rows, each with both team names, flags, result
 * message, venue, series and a related name, all read from a shared MatchData list. The activity
 * passed in is kept as the context for flag lookups and for launching the score screen. Tapping a
 * row starts HUDScreenActivity with that match's key, date and format plus a "Live" extra of
 * "Recent", so the target screen can tell which list it came from.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.HUDScreenActivity;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class RecentMatchAdapter extends RecyclerView.Adapter<RecentMatchAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Owned by the caller and read on every bind and every tap; a null list makes getItemCount
     * report 0 rows.
     */
    ArrayList<MatchData> dataList;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView team1, result,team2, related_name,series,venue;
        ImageView img,img2;
        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            img = itemView.findViewById(R.id.team1image3);
            img2 = itemView.findViewById(R.id.team1image2);
            team1 = itemView.findViewById(R.id.team1);
            team2 = itemView.findViewById(R.id.team2);
            result = itemView.findViewById(R.id.winteam);
            series = itemView.findViewById(R.id.tour);
            venue = itemView.findViewById(R.id.venue);
            related_name = itemView.findViewById(R.id.related_name);
        }
    }

    public RecentMatchAdapter(FragmentActivity fragmentActivity, ArrayList<MatchData> dataList) {
        this.dataList = dataList;
        context = fragmentActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecentMatchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_demo, parent, false);
        return new RecentMatchAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecentMatchAdapter.MyViewHolder holder, final int position) {


        // Only one side is shortened: if team A is "United Arab Emirates", team B is shown
        // unchanged even when it is also that name. Both names must be non-null, since
        // equalsIgnoreCase is called on them.
        if (dataList.get(position).getTeamAname().equalsIgnoreCase("United Arab Emirates")) {
            holder.team1.setText("U.A.E");
            holder.team2.setText(dataList.get(position).getTeamBname());
        } else if (dataList.get(position).getTeamBname().equalsIgnoreCase("United Arab Emirates")) {
            holder.team2.setText("U.A.E");
            holder.team1.setText(dataList.get(position).getTeamAname());
        }else {
            holder.team1.setText(dataList.get(position).getTeamAname());
            holder.team2.setText(dataList.get(position).getTeamBname());
        }
        holder.result.setText(dataList.get(position).getMsgOther());
        holder.venue.setText(dataList.get(position).getVenue());
        holder.series.setText(dataList.get(position).getSeason_name());
        holder.related_name.setText(dataList.get(position).getRelated_name());

        Log.d("ABC", dataList.get(position).getTeamBname() + dataList.get(position).getTeamAname());

        // The listener reads dataList at the captured position when the row is tapped, not at bind
        // time, so the list contents at that moment decide which match opens.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HUDScreenActivity.class);
                intent.putExtra("key", dataList.get(position).getMatch_key());
                intent.putExtra("date", dataList.get(position).getDate());
                intent.putExtra("Live", "Recent");
                intent.putExtra("format", dataList.get(position).getFormat());
                context.startActivity(intent);
            }
        });

        // These calls run after the team text is set above, so any text setShortTeamname writes to
        // team1 and team2 is what the row finally shows.
        CountryFlag.setCountryFlag(context, dataList.get(position).getTeamAname(), holder.img);
        CountryFlag.setShortTeamname(context, dataList.get(position).getTeamAname(), holder.team1);
        CountryFlag.setCountryFlag(context, dataList.get(position).getTeamBname(), holder.img2);
        CountryFlag.setShortTeamname(context, dataList.get(position).getTeamBname(), holder.team2);

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }
}
