/*
 * Binds a list of MatchScore entries to live-score cards. Each card shows the teams, current
 * score, striker and non-striker, the current bowler's figures, innings, day, and optional
 * man-of-the-match and message lines. onBindViewHolder reads every field from dataList at the
 * bound position. It shortens "United Arab Emirates" to "U.A.E" before handing the batting and
 * bowling team names to CountryFlag for flags and short names. A row tap opens FullCardActivity;
 * the constructor's type and format strings never appear on the card and are only forwarded as
 * extras.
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
import com.telnetor.cricket.cricketworldcup2015live.FullCardActivity;
import com.telnetor.cricket.models.MatchScore;
import com.telnetor.cricket.utilities.CommonMethods;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class ListScoresAdapter extends RecyclerView.Adapter<ListScoresAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied. getItemCount reports 0 when it is null, so onBindViewHolder
     * is never reached for a null list.
     */
    ArrayList<MatchScore> dataList;
    /**
     * The activity given to the constructor; it starts FullCardActivity on tap and is passed to
     * every CountryFlag call.
     */
    Context context;
    View view;

    /**
     * type and format are adapter-wide: every row forwards the same two values under the "type"
     * and "format" extras.
     */
    String type = "";
    String format = "";

    public ListScoresAdapter(ArrayList<MatchScore> list, FragmentActivity activity, String type, String format) {
        this.dataList = list;
        this.context = activity;
        this.type = type;
        this.format = format;
    }


    /**
     * Each position becomes its own view type; onCreateViewHolder ignores viewType, so every row
     * still inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ListScoresAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_view_livescore, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The comparison ignores case, so "no" or "NO" also hides the line; any other value is
        // shown as the player name after the label.
        if (dataList.get(position).getManofmatch().equalsIgnoreCase("No")) {
            holder.manofmatch.setVisibility(View.GONE);
        } else {
            holder.manofmatch.setText("Man of the Match: " + dataList.get(position).getManofmatch());
        }

        String strikerString = "";
        String nonStrickerString = "";
        String battingTeam = "";
        String bowlingTeam = "";

        // Example: name "A", score "45", balls "30" gives "A:  45 (30)", with two spaces after the
        // colon.
        strikerString = dataList.get(position).getStr_Name() + ":  " + dataList.get(position).getStr_Score() + " (" + dataList.get(position).getStr_ball() + ")";
        nonStrickerString = dataList.get(position).getNon_str_name() + ":  " + dataList.get(position).getNon_str_score() + " (" + dataList.get(position).getNon_str_ball() + ")";
        battingTeam = dataList.get(position).getCurrent_bat_team();
        // Only the full name, in any letter case, is shortened, so CountryFlag below is asked
        // about "U.A.E" rather than the long form.
        if (battingTeam.equalsIgnoreCase("United Arab Emirates")) {
            battingTeam = "U.A.E";
        }
        bowlingTeam = dataList.get(position).getCurrent_bowl_team();
        if (bowlingTeam.equalsIgnoreCase("United Arab Emirates")) {
            bowlingTeam = "U.A.E";
        }
        Log.d("", bowlingTeam);

        // handleBreakReason gets only the TextView and no value from this row's MatchScore.
        CommonMethods.handleBreakReason(holder.breakreas);

        holder.bothTeamsTv.setText(dataList.get(position).getTeamAName() + " VS " + dataList.get(position).getTeamBName());
        holder.tossTv.setText(dataList.get(position).getVs());
        holder.team1ScoreTv.setText(dataList.get(position).getCurrent_score());
        holder.batsmen1Tv.setText(strikerString);
        holder.batsmen2Tv.setText(nonStrickerString);
        holder.bowler1NameTv.setText(dataList.get(position).getBowler_name());
        holder.bowler1OversTv.setText(dataList.get(position).getBowler_overs());
        holder.bowler1MaidTv.setText(dataList.get(position).getBowlers_maiden());
        holder.bowler1RunsTv.setText(dataList.get(position).getBowler_runs());
        holder.bowler1WicketsTv.setText(dataList.get(position).getBowlers_wickets());

        // getMsg is checked for null before the "No" test. A null message skips the hide branch
        // and is passed to setText.
        if (dataList.get(position).getMsg() != null && dataList.get(position).getMsg().equalsIgnoreCase("No")) {
            holder.prevOversTv.setVisibility(View.GONE);
        } else {
            holder.prevOversTv.setText(dataList.get(position).getMsg());
        }

        // Example: a current innings of "2" shows "Innings 2".
        holder.innings.setText("Innings " + dataList.get(position).getMatch_current_innings());

        // A day of exactly "0" hides the line; "3" shows "Day: 3".
        if (dataList.get(position).getDay().equalsIgnoreCase("0")) {
            holder.day.setVisibility(View.GONE);
        } else {
            holder.day.setText("Day: " + dataList.get(position).getDay());
        }


        // These calls use the possibly shortened batting and bowling names, not
        // getTeamAName/getTeamBName from the title line. The batting side goes to the team1 flag
        // and teamAname, the bowling side to the team2 flag and teamBname.
        CountryFlag.setCountryFlag(context, battingTeam, holder.batFlagimageView);
        CountryFlag.setShortTeamname(context, battingTeam, holder.teamAname);
        CountryFlag.setCountryFlag(context, bowlingTeam, holder.bowFlagimageView);
        CountryFlag.setShortTeamname(context, bowlingTeam, holder.teamBname);

        // The listener captures this bind's position and calls dataList.get(position) only when
        // tapped, so the extras come from whatever entry is at that index at tap time.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FullCardActivity.class);
                // The match key, current innings and day come from the row; type and format come
                // from the constructor.
                intent.putExtra("key", dataList.get(position).getMatch_key());
                intent.putExtra("innings", dataList.get(position).getMatch_current_innings());
                intent.putExtra("type", type);
                intent.putExtra("day", dataList.get(position).getDay());
                intent.putExtra("format", format);
                context.startActivity(intent);
            }
        });
    }

    /**
     * A null list counts as empty rather than throwing.
     */
    @Override
    public int getItemCount() {
        if (dataList != null)
            return dataList.size();
        else
            return 0;
    }

    /**
     * Rows get their own anonymous listener in onBindViewHolder, so this interface method is never
     * the handler attached to a row.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Resolves every card view once per inflated row from custom_list_view_livescore;
     * onBindViewHolder then only sets text, visibility and images.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bothTeamsTv, tossTv, day, team1ScoreTv,
                batsmen1Tv, batsmen2Tv, innings, teamAname, teamBname, breakreas, prevOversTv,
                bowler1NameTv, bowler1OversTv, bowler1MaidTv, bowler1RunsTv, bowler1WicketsTv, manofmatch;


        ImageView batFlagimageView, bowFlagimageView;
        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The whole row view is kept so onBindViewHolder can make the entire card the tap
            // target.
            mView = itemView;
            bothTeamsTv = itemView.findViewById(R.id.teamsTvId);

            day = itemView.findViewById(R.id.day);
            tossTv = itemView.findViewById(R.id.tossTvId);
            team1ScoreTv = itemView.findViewById(R.id.team1ScoreTvId);
            batsmen1Tv = itemView.findViewById(R.id.Batsmen1TvId);
            batsmen2Tv = itemView.findViewById(R.id.Batsmen2TvId);
            innings = itemView.findViewById(R.id.inningsTvId);
            teamAname = itemView.findViewById(R.id.teamAname);
            teamBname = itemView.findViewById(R.id.teamBna);
            bowler1NameTv = itemView.findViewById(R.id.Bowler1TvId);
            bowler1OversTv = itemView.findViewById(R.id.bowler1OverTv);
            bowler1MaidTv = itemView.findViewById(R.id.bowler1MaidTv);
            bowler1RunsTv = itemView.findViewById(R.id.bowler1RunsTv);
            bowler1WicketsTv = itemView.findViewById(R.id.bowler1WicketsTv);
            breakreas = itemView.findViewById(R.id.breakreas);
            manofmatch = itemView.findViewById(R.id.man);
            prevOversTv = itemView.findViewById(R.id.prevOversTvId);

            batFlagimageView = itemView.findViewById(R.id.team1FlagImgId);
            bowFlagimageView = itemView.findViewById(R.id.team2FlagImgId);
        }

    }


}
