/*
 * Binds pool standings, one PoolData per row, into the pointableadapter layout. The country name
 * and the played, won, lost, points, no-result and net run rate values go into text views, and the
 * country name also selects the flag through CountryFlag. The tie column is hidden on every bind
 * and never filled.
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

import com.telnetor.cricket.R;
import com.telnetor.cricket.models.PoolData;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class PoolPointsTableAdapter extends RecyclerView.Adapter<PoolPointsTableAdapter.MyViewHolder> implements View.OnClickListener {

    ArrayList<PoolData> dataList;
    int layoutPoints;
    Context context;
    private static LayoutInflater inflater = null;

    /**
     * The activity is the Context passed to CountryFlag. The inflater field is static, so it holds
     * the inflater from whichever adapter was constructed last, and every instance shares it.
     */
    public PoolPointsTableAdapter(ArrayList<PoolData> dataList, FragmentActivity activity, int layoutPoints) {
        this.dataList = dataList;
        this.context = activity;
        this.layoutPoints = layoutPoints;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only recycled back into the same row.
        // onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public PoolPointsTableAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pointableadapter, parent, false);

        return new PoolPointsTableAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoolPointsTableAdapter.MyViewHolder holder, int position) {

        // The t cell is hidden on each bind, not just once, so the row never shows a tie value.
        holder.t.setVisibility(View.GONE);
        holder.country.setText(dataList.get(position).getCountryName());
        holder.p.setText(dataList.get(position).getP());
        holder.w.setText(dataList.get(position).getW());
        holder.l.setText(dataList.get(position).getL());
        holder.pts.setText(dataList.get(position).getPts());
        holder.nr.setText(dataList.get(position).getNR());
        holder.nrr.setText(dataList.get(position).getNRR());

        // The country name serves as both the displayed text and the flag lookup key for the fl
        // image view.
        CountryFlag.setCountryFlag(context, dataList.get(position).getCountryName(), holder.img);
    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty table.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Looks up each cell of a standings row once, including the hidden t cell, when the holder is
     * created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView p, w, l, t, nrr, nr, country, pts;
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);

            p = itemView.findViewById(R.id.p);
            w = itemView.findViewById(R.id.w);
            l = itemView.findViewById(R.id.l);
            t = itemView.findViewById(R.id.t);
            nrr = itemView.findViewById(R.id.nrr);
            nr = itemView.findViewById(R.id.nr);
            country = itemView.findViewById(R.id.country);
            pts = itemView.findViewById(R.id.pts);
            img = itemView.findViewById(R.id.fl);
        }
    }
}
