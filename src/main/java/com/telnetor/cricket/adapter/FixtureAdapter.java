/*
 * Builds fixture cards from MatchData, each showing the start time, month and day, venue, series
 * name and the two teams with their flags. The start date string is parsed twice with the pattern
 * yyyy-MM-dd'T'HH:mmZ, once for the clock time and once for the month and day. Each parse catches
 * its own failure without stopping the bind. Flags and short team names are handed to CountryFlag
 * together with the target views.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.utilities.CountryFlag;
import com.telnetor.cricket.utilities.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class FixtureAdapter extends RecyclerView.Adapter<FixtureAdapter.MyViewHolder> implements View.OnClickListener{

    ArrayList<MatchData> dataList;
    Context context;


    @Override
    public void onClick(View view) { }

    public FixtureAdapter(FragmentActivity activity, ArrayList<MatchData> dataList) {

        this.dataList = dataList;
        this.context = activity;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fixturedemo, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * One view type per position, so a holder is only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        View mView;

        ImageView img2, img;
        TextView team1;
        TextView team2;
        TextView startTime;
        TextView month;
        TextView date;
        TextView loc;
        TextView series;

        TextView win;
        TextView lose;
        TextView played;

        public MyViewHolder(View mView) {

            super(mView);

            this.mView = mView;
            img = itemView.findViewById(R.id.team1image2);
            img2 = itemView.findViewById(R.id.team1image3);
            startTime = itemView.findViewById(R.id.datetime);
            month = itemView.findViewById(R.id.month);
            date = itemView.findViewById(R.id.date);
            loc = itemView.findViewById(R.id.venue);
            series = itemView.findViewById(R.id.tour);
            team1 = itemView.findViewById(R.id.team1);
            team2 = itemView.findViewById(R.id.team2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        MatchData matchData = dataList.get(position);

        // Z expects a zone after the minutes, for example +0530.
        String inputPattern = "yyyy-MM-dd'T'HH:mmZ";

        String time = null;
        String monthDay = null;

        String[] monthAndDay = new String[0];



        // The device zone is only logged; it feeds neither format.
        TimeZone tz = Calendar.getInstance().getTimeZone();
        Utils.showLoger("Time zone=" + tz.getDisplayName());

        SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputPattern);
        try {
            inputFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date gmt = inputFormat1.parse(matchData.getStart_date());
            // The output format carries the device's default zone, so the parsed instant is shown
            // in local clock time as hh:mm a, for example 02:30 PM.
            SimpleDateFormat outputFormat1 = new SimpleDateFormat("hh:mm a");
            time = outputFormat1.format(gmt);


        } catch (Exception pe) {
            pe.printStackTrace();
            Utils.showLoger(pe.getMessage());
        }



        SimpleDateFormat inputFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
        try {
            Date d = inputFormat2.parse(matchData.getStart_date());
            System.out.println(d);

            // MMM dd gives a month abbreviation and a two-digit day separated by a space, which
            // the split turns into month then day. Both formats use the default locale.
            SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMM dd");
            monthDay = monthDayFormat.format(d);

            monthAndDay = monthDay.split(" ");


        } catch (Exception pe) {
            pe.printStackTrace();
            Utils.showLoger(pe.getMessage());
        }

        // If the first parse failed, time is still null and the concatenation shows the word
        // "null".
        holder.startTime.setText(""+time);
        // The date views are only set when both parts exist. After a parse failure monthAndDay stays
        // empty and the views are left unchanged.
        if (monthAndDay.length>1){
            holder.date.setText(monthAndDay[1]);
            holder.month.setText(monthAndDay[0]);
        }

        holder.loc.setText(matchData.getVenue());

        holder.series.setText(matchData.getSeason_name());
        // Team A is paired with img and the team2 view, Team B with img2 and the team1 view, so
        // the names are crossed relative to the view ids.
        holder.team2.setText(matchData.getTeamAname());

        CountryFlag.setCountryFlag(context, matchData.getTeamAname(), holder.img);
        CountryFlag.setShortTeamname(context, matchData.getTeamAname(), holder.team2);
        CountryFlag.setCountryFlag(context, matchData.getTeamBname(), holder.img2);
        CountryFlag.setShortTeamname(context, matchData.getTeamBname(), holder.team1);
    }

    @Override
    public int getItemCount() {
        // Zero items while the list is null.
        if(dataList != null)
            return dataList.size();
        else
            return 0;


    }


}
