/*
 * Feeds a RecyclerView with league standings. Each PointTable in the list is bound into one
 * adapter_point_table_league row: the team name and its played, tied, won, lost, points, no-result
 * and net run rate values go into text views. The team name also picks the flag image through
 * CountryFlag. The list is kept by reference rather than copied, so a caller that changes it has
 * to notify the adapter itself.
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

import com.telnetor.cricket.Model.PointTable;
import com.telnetor.cricket.R;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.MyViewHolder> implements View.OnClickListener {

    ArrayList<PointTable> dataList;
    int layoutPoints;
    Context context;


    /**
     * The activity is kept as the Context that CountryFlag receives in onBindViewHolder.
     */
    public PointsTableAdapter(ArrayList<PointTable> dataList, FragmentActivity activity, int layoutPoints) {
        this.dataList = dataList;
        this.context = activity;
        this.layoutPoints = layoutPoints;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only recycles a holder back
        // into the same position. onCreateViewHolder ignores the type and inflates the same layout
        // for every row.
        return position;
    }

    @Override
    public PointsTableAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_point_table_league, parent, false);

        return new PointsTableAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PointsTableAdapter.MyViewHolder holder, int position) {

        holder.country.setText(dataList.get(position).getTeam());
        holder.p.setText(dataList.get(position).getM());
        holder.t.setText(dataList.get(position).getTied());
        holder.w.setText(dataList.get(position).getW());
        holder.l.setText(dataList.get(position).getL());
        holder.pts.setText(dataList.get(position).getPoints());
        holder.nr.setText(dataList.get(position).getNR());
        holder.nrr.setText(dataList.get(position).getNRR());

        // The team string serves as both the displayed name and the key for the flag drawn into
        // the fl image view.
        CountryFlag.setCountryFlag(context, dataList.get(position).getTeam(), holder.img);

    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty table instead of failing.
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
     * Looks up every cell once, when the row is created, so binding only has to set values.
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
            nr= itemView.findViewById(R.id.nr);
            country = itemView.findViewById(R.id.country);
            pts = itemView.findViewById(R.id.pts);
            img = itemView.findViewById(R.id.fl);
        }
    }
}
