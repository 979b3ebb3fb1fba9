/*
 * Fills recent_demo rows from MatchData with venue, season name, related name, a date-and-time
 * line, and a flag plus short name for each of team A and team B via CountryFlag. The start date
 * string is parsed twice with the same input pattern, once to format a clock time and once to
 * format a calendar date. The two results are joined into one line. The tap handler passes the raw
 * start date string, not the formatted text.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.content.Intent;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Lists matches from MatchData. A tap opens HUDScreenActivity with the match key, start date, a fixed
 * "Live" marker and the format.
 */
public class LiveMatchListAdapter extends RecyclerView.Adapter<LiveMatchListAdapter.MyViewHolder> {

    /**
     * A null list makes getItemCount return 0, so no bind ever reads from it.
     */
    ArrayList<MatchData> dataList;
    Context context;

    /**
     * The activity is kept as the Context for CountryFlag and for starting HUDScreenActivity.
     */
    public LiveMatchListAdapter(FragmentActivity activity, ArrayList<MatchData> list) {
        this.dataList = list;
        this.context = activity;
    }

    @Override
    public LiveMatchListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_demo, parent, false);
        return new LiveMatchListAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.venue.setText(dataList.get(position).getVenue());
        holder.series.setText(dataList.get(position).getSeason_name());
        holder.related_name.setText(dataList.get(position).getRelated_name());
        SimpleDateFormat sourceFormat;
        // Both parts start as null. A failed parse only prints a stack trace, so the matching part
        // stays null and appears as the text "null" in the joined line.
        String requiredTime = null, requiredDate = null;
        // Expects date, a literal T, 24-hour hours and minutes, then a numeric zone offset such as
        // +0530, which Z requires.
        sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
        try {
            Date date = sourceFormat.parse(dataList.get(position).getStart_date());
            System.out.println(date);
            // hh:mm a gives a 12-hour clock with an AM/PM marker in the default zone and locale,
            // so 18:05 becomes "06:05 PM".
            sourceFormat = new SimpleDateFormat("hh:mm a");
            requiredTime = sourceFormat.format(date);
            System.out.println(requiredTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first try block replaced sourceFormat with the output pattern, so the input pattern
        // is rebuilt before the second parse.
        sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
        try {
            Date date = sourceFormat.parse(dataList.get(position).getStart_date());
            System.out.println(date);
            // Abbreviated month, two-digit day, then " , " and the year; day 7 of March begins
            // "Mar 07 , ".
            sourceFormat = new SimpleDateFormat("MMM dd , yyyy");
            requiredDate = sourceFormat.format(date);
            String[] separated = requiredDate.split(" ");
            System.out.println(requiredDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Date first, then four spaces, then time.
        holder.dateTime.setText(requiredDate + "    " + requiredTime);

        // Team A fills img and team1, and team B fills img2 and team2; the holder binds img to
        // team1image3 and img2 to team1image2.
        CountryFlag.setCountryFlag(context, dataList.get(position).getTeamAname(), holder.img);
        CountryFlag.setShortTeamname(context, dataList.get(position).getTeamAname(), holder.team1);

        CountryFlag.setCountryFlag(context, dataList.get(position).getTeamBname(), holder.img2);
        CountryFlag.setShortTeamname(context, dataList.get(position).getTeamBname(), holder.team2);


        // position is captured at bind time and dataList is read again only when the row is
        // tapped.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HUDScreenActivity.class);
                intent.putExtra("key", dataList.get(position).getMatch_key());
                intent.putExtra("date", dataList.get(position).getStart_date());
                intent.putExtra("Live", "Live");
                intent.putExtra("format", dataList.get(position).getFormat());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Every position gets a distinct view type, yet onCreateViewHolder ignores it and always
     * inflates recent_demo.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        if (dataList != null)
            return dataList.size();
        else
            return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView img, img2;
        TextView team1, team2, dateTime, series, venue, related_name;


        /**
         * dateTime is looked up by R.id.winteam and series by R.id.tour, so those layout ids carry
         * the date line and season name.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            img = itemView.findViewById(R.id.team1image3);
            img2 = itemView.findViewById(R.id.team1image2);
            team1 = itemView.findViewById(R.id.team1);
            team2 = itemView.findViewById(R.id.team2);
            dateTime = itemView.findViewById(R.id.winteam);
            series = itemView.findViewById(R.id.tour);
            venue = itemView.findViewById(R.id.venue);
            related_name = itemView.findViewById(R.id.related_name);
        }
    }


}
