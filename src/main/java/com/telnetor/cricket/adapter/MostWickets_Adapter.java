/*
 * Shows one row per bowler from a list of BestBowlingModel, with name, opponent, overs, wickets,
 * runs, economy rate and a country flag. onCreateViewHolder inflates the mostwicketsadapter
 * layout, and onBindViewHolder copies the item at a position into that holder's views. The list
 * passed to the constructor is held by reference, so later changes to it show on the next bind,
 * and a null list gives zero rows.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Model.BestBowlingModel;
import com.telnetor.cricket.R;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.List;

public class MostWickets_Adapter extends RecyclerView.Adapter<MostWickets_Adapter.MyViewHolder> implements View.OnClickListener{
    private static LayoutInflater inflater = null;
    Context mContext;

    List<BestBowlingModel> dataList;

    /**
     * The activity is kept as the Context that CountryFlag needs when each row is bound.
     */
    public MostWickets_Adapter(List<BestBowlingModel> dataList, FragmentActivity homeActivity) {
        this.dataList = dataList;
        this.mContext = homeActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.mostwicketsadapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getName());
        holder.opp.setText(dataList.get(position).getOpp());
        holder.overs.setText(dataList.get(position).getO());
        holder.wickets.setText(dataList.get(position).getW());
        holder.runs.setText(dataList.get(position).getR());
        holder.economyRate.setText(dataList.get(position).getEr());
        // The flag is picked from getCountry(). CountryFlag loads it into the row's ImageView.
        CountryFlag.setCountryFlag(mContext,dataList.get(position).getCountry(),holder.img);

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        if(dataList!=null)
        return dataList.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the row at the same position.
        return position;
    }

    @Override
    public void onClick(View view) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView matches;

        /**
         * These initializers run after super(itemView) has set itemView, so each lookup searches
         * the inflated row layout.
         */
        TextView name = itemView.findViewById(R.id.name);
        ImageView img = itemView.findViewById(R.id.countryflag);
        TextView opp = itemView.findViewById(R.id.opp);
        TextView overs = itemView.findViewById(R.id.o);
        TextView wickets = itemView.findViewById(R.id.w);
        TextView runs = itemView.findViewById(R.id.r);
        TextView economyRate = itemView.findViewById(R.id.er);
        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }
}
