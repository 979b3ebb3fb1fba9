/*
 * Shows BestBowlingModel entries in the mostfiftiesadapter layout. Each row shows a player name,
 * opponent, the o, w, r and er values as text, and a country flag. Rows are not clickable: no
 * listener is attached in onBindViewHolder, and the View.OnClickListener method has an empty body.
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

public class MostFifties_Adapter extends RecyclerView.Adapter<MostFifties_Adapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Held by reference; when null, getItemCount returns 0 and nothing is bound.
     */
    List<BestBowlingModel> dataList;
    Context mContext;

    public MostFifties_Adapter(List<BestBowlingModel> list, FragmentActivity activity) {
        this.dataList = list;
        this.mContext = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mostfiftiesadapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each getter's result goes to setText as returned, with no formatting or labels added.
        holder.name.setText(dataList.get(position).getName());
        holder.opp.setText(dataList.get(position).getOpp());
        holder.o.setText(dataList.get(position).getO());
        holder.w.setText(dataList.get(position).getW());
        holder.r.setText(dataList.get(position).getR());
        holder.er.setText(dataList.get(position).getEr());

        // The flag is looked up from getCountry(), as in MostFours_Adapter and MostSIxes_Adapter.
        CountryFlag.setCountryFlag(mContext, dataList.get(position).getCountry(), holder.img);


    }

    /**
     * Each position is reported as its own view type, but onCreateViewHolder ignores viewType and
     * always uses mostfiftiesadapter.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Resolves the seven views once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        TextView name, opp, o, w, r, er;


        /**
         * Each TextView id matches its field name; the flag ImageView uses R.id.countryflag.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.countryflag);
            opp = itemView.findViewById(R.id.opp);
            o = itemView.findViewById(R.id.o);
            w = itemView.findViewById(R.id.w);
            r = itemView.findViewById(R.id.r);
            er = itemView.findViewById(R.id.er);
        }
    }
}
