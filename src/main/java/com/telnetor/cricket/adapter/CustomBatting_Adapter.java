/*
 * Binds a scorecard list of FullCardBatsman entries into rows of one layout, drawing each entry as
 * a batting row, a bowling row or a "Yet to bat" line depending on which name field it carries.
 * updateList swaps the list and redraws every row. getItemViewType gives each position its own
 * type, so a holder is only reused at the position it was made for. onBindViewHolder first resets
 * the columns to the layout's plain look and then lets one branch fill them, so text, colour,
 * visibility, typeface and background from an earlier binding do not carry over.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.models.FullCardBatsman;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class CustomBatting_Adapter extends RecyclerView.Adapter<CustomBatting_Adapter.MyViewHolder> implements View.OnClickListener{
    ArrayList<FullCardBatsman> dataList;
    Context context;


    @Override
    public void onClick(View v) {
    }

    private static LayoutInflater inflater=null;
    public CustomBatting_Adapter(ArrayList<FullCardBatsman> dataList, FragmentActivity activity) {

        this.dataList = dataList;
        this.context = activity;

    }
    /**
     * Swaps the list reference and redraws all rows. The adapter keeps the caller's list object,
     * so later changes to that list appear on the next bind.
     */
    public void updateList(ArrayList<FullCardBatsman> list){
        this.dataList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_batsmen_list_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only hands a
     * holder back to the same position. onCreateViewHolder ignores the type and inflates the same
     * layout for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout layoutCustomMain;
        TextView batsmenNameTV, batsmenRunsTV, batsmenBallsTV, batsmen4sTV, batsmen6sTV, batsmenSR_TV,yetbat,statuss;
        ColorStateList plainColors;

        public MyViewHolder(View itemView) {

            super(itemView);
            layoutCustomMain = itemView.findViewById(R.id.customLayoutMain);
            batsmenNameTV = itemView.findViewById(R.id.batsmenName);
            yetbat = itemView.findViewById(R.id.yetTobat);
            batsmenRunsTV = itemView.findViewById(R.id.batsmenRuns);
            batsmenBallsTV = itemView.findViewById(R.id.batsmenBalls);
            batsmen4sTV = itemView.findViewById(R.id.batsmen4S);
            batsmen6sTV = itemView.findViewById(R.id.batsmen6S);
            batsmenSR_TV = itemView.findViewById(R.id.batsmenSR);
            statuss = itemView.findViewById(R.id.custom_batsmen_list_LastRowTV);
            // Captured before any binding tints the name, so it holds the layout's original
            // colours, which onBindViewHolder restores to every column.
            plainColors = batsmenNameTV.getTextColors();

        }
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        String batsman_Name = dataList.get(position).getBatsman_Name();
        String bowlsman_Name = dataList.get(position).getBowlsman_Name();

// Bold is set on every bind because the yet-to-bat branch switches the name to the plain typeface.
holder.batsmenNameTV.setTypeface(Typeface.DEFAULT_BOLD);
        // Live updates shift the rows, so this position may have been drawn as another kind of
        // row: it starts again from the layout's plain row.
        holder.layoutCustomMain.setBackgroundResource(0);
        for (TextView column : new TextView[]{holder.batsmenNameTV, holder.batsmenRunsTV, holder.batsmenBallsTV,
                holder.batsmen4sTV, holder.batsmen6sTV, holder.batsmenSR_TV, holder.statuss}) {
            column.setText("");
            column.setTextColor(holder.plainColors);
            column.setVisibility(View.VISIBLE);
        }

        if (batsman_Name != null) {

// Rows named "Bowler" or "Batsman", in any case, are column headers: they turn grey, get the
// tab_unselected background and hide the status line. They then still run through the dismissal
// and column-text steps below.
if (batsman_Name.equalsIgnoreCase("Bowler") || batsman_Name.equalsIgnoreCase("Batsman") ){
    holder.batsmenNameTV.setTextColor(Utils.getColor(context,R.color.colorText2));
    holder.batsmenRunsTV.setTextColor(Utils.getColor(context,R.color.colorText2));
    holder.batsmenBallsTV.setTextColor(Utils.getColor(context,R.color.colorText2));
    holder.batsmen4sTV.setTextColor(Utils.getColor(context,R.color.colorText2));
    holder.batsmen6sTV.setTextColor(Utils.getColor(context,R.color.colorText2));
    holder.batsmenSR_TV.setTextColor(Utils.getColor(context,R.color.colorText2));
    holder.layoutCustomMain.setBackgroundResource(R.drawable.tab_unselected);
    holder.statuss.setVisibility(View.GONE);


}

            // A null or empty dismissal hides the status line, but the next check shows it again
            // for an empty string. So "" ends up visible with empty text, and only null keeps it
            // hidden.
            if (TextUtils.isEmpty(dataList.get(position).getDismissed())){
                holder.statuss.setVisibility(View.GONE);

            }
            if (dataList.get(position).getDismissed()!=null ) {

               holder.statuss.setVisibility(View.VISIBLE);

                    // Any "<br>" is stripped from the dismissal text before it is shown.
                    holder.statuss.setText(dataList.get(position)
                            .getDismissed()
                            .replace("<br>",""));

                // Only an exact "Not Out", in any case, paints the batter's name in the target
                // colour; dismissed batters keep the reset colour.
                if (dataList.get(position)
                        .getDismissed().equalsIgnoreCase("Not Out")){
                    holder.batsmenNameTV.setTextColor(Utils.getColor(context,R.color.colorTarget));
                }
            }

            holder.batsmenNameTV.setText(batsman_Name);
            holder.batsmenRunsTV.setText(dataList.get(position).getRuns());
            holder.batsmenBallsTV.setText(dataList.get(position).getBalls());
            holder.batsmen4sTV.setText(dataList.get(position).getFours());
            holder.batsmen6sTV.setText(dataList.get(position).getSixs());
            holder.batsmenSR_TV.setText(dataList.get(position).getStrike_Rate());
        }
         else if (bowlsman_Name != null){
                // Bowling rows reuse the batting columns: overs sit under balls, runs under fours,
                // wickets under sixes and economy under strike rate. The runs column keeps the
                // empty text from the reset.
                holder.statuss.setVisibility(View.GONE);
                holder.batsmenNameTV.setText(bowlsman_Name);
                holder.batsmenBallsTV.setText(dataList.get(position).getOvers());
                holder.batsmen4sTV.setText(dataList.get(position).getRuns());
                holder.batsmen6sTV.setText(dataList.get(position).getWickets());
                holder.batsmenSR_TV.setText(dataList.get(position).getEcn());
            } else if (dataList.get(position).getYetToBat()!=null){

            // An entry with neither name becomes one plain-type line, "Yet to bat: " followed by
            // getYetToBat(), with every stat column and the status hidden. An entry with none of
            // the three fields keeps the blank reset row.
            holder.batsmenNameTV.setTypeface(Typeface.DEFAULT);
            holder.batsmenNameTV.setText("Yet to bat: "+dataList.get(position).getYetToBat());
            holder.batsmenRunsTV.setVisibility(View.GONE);
            holder.batsmenBallsTV.setVisibility(View.GONE);
            holder.batsmen4sTV.setVisibility(View.GONE);
            holder.batsmen6sTV.setVisibility(View.GONE);
            holder.batsmenSR_TV.setVisibility(View.GONE);
                holder.statuss.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so the scorecard shows empty.
        if(dataList != null)
            return dataList.size();
        else
            return 0;


    }


}
