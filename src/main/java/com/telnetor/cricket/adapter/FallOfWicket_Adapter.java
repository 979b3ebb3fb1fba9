/*
 * Shows fall-of-wicket entries in a three-column row by cutting each entry's single text into
 * player, runs and over. Binding does all the work: the text is split first on " at " and the
 * remainder on "runs, in". Any part that is missing stays as an empty string.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Model.FallOfWicketsItems;
import com.telnetor.cricket.R;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class FallOfWicket_Adapter extends RecyclerView.Adapter<FallOfWicket_Adapter.MyViewHolder> implements View.OnClickListener{

    ArrayList<FallOfWicketsItems> dataList;
    Context context;


    @Override
    public void onClick(View v) {
    }

    public FallOfWicket_Adapter(ArrayList<FallOfWicketsItems> dataList, FragmentActivity activity) {

        this.dataList = dataList;
        this.context = activity;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fallwicketsadapter, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Each position is its own view type, so holders are only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView name,run,over;

        public MyViewHolder(View itemView) {

            super(itemView);
            run = itemView.findViewById(R.id.run);
            name = itemView.findViewById(R.id.name);
            over = itemView.findViewById(R.id.overstre);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Text is split as "<player> at <runs>runs, in<over>"
        final String fallWicket = dataList.get(position).getFall_of_wicket();
        String playerName ="";
        String Run = "";
        String over = "";
        // For "A at 45runs, in 12.3" the first split gives "A" and "45runs, in 12.3". The second
        // split gives "45" and " 12.3", so the over keeps its leading space.
        String [] splitted = fallWicket.split(" at ");
        if (splitted.length>0){
            Utils.showLoger("splitted playerName "+splitted[0]);
            playerName = splitted[0];
            // Without " at ", the whole text becomes the player name and the runs and over stay
            // empty.
            String [] splittedRun_over = splitted.length > 1 ? splitted[1].split("runs, in") : new String[0];
            if (splittedRun_over.length>0){
                Run = splittedRun_over[0];
                Utils.showLoger("splitted runs "+Run);
                if (splittedRun_over.length>1){
                    over = splittedRun_over[1];
                    Utils.showLoger(" splitted over "+over);
                }
            }
        }
        // All three views are set on every bind, even with empty text, so a reused row never shows
        // an earlier wicket.
        holder.name.setText(playerName);
        holder.run.setText(Run);
        holder.over.setText(over);


    }

    @Override
    public int getItemCount() {
        if(dataList != null)
            return dataList.size();
        else
            return 0;


    }


}
