/*
 * Shows team ranking rows in a RecyclerView: a serial number, the team name with its flag,
 * matches, points and rating, each read from a TeamItem in the list passed to the constructor.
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

import com.telnetor.cricket.Model.TeamItem;
import com.telnetor.cricket.R;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class Team_Adapter extends RecyclerView.Adapter<Team_Adapter.MyViewHolder> implements View.OnClickListener {
    ArrayList<TeamItem> dataList;
    Context context;
    private static LayoutInflater inflater = null;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView teaam, match, point, rating, serial;
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.abc);
            teaam = itemView.findViewById(R.id.teama);
            match = itemView.findViewById(R.id.matchh);
            point = itemView.findViewById(R.id.pointt);
            rating = itemView.findViewById(R.id.ranki);
            serial = itemView.findViewById(R.id.ranum);
        }
    }

    public Team_Adapter(FragmentActivity fragmentActivity, ArrayList<TeamItem> dataList) {
        this.dataList = dataList;
        context = fragmentActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public Team_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teamdetailadapter, parent, false);
        return new Team_Adapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final Team_Adapter.MyViewHolder holder, final int position) {
        // "United Arab Emirates" is shortened to "U.A.E" and other names are trimmed. When the
        // team is null, the name view is left untouched and keeps any text it already had.
        if (dataList.get(position).getTeam()!=null &&dataList.get(position).getTeam().equalsIgnoreCase("United Arab Emirates")) {
            holder.teaam.setText("U.A.E");
        } else if (dataList.get(position).getTeam()!=null) {
            holder.teaam.setText(dataList.get(position).getTeam().trim());
        }
        holder.match.setText(dataList.get(position).getMatches());
        holder.point.setText(dataList.get(position).getPoints());
        holder.rating.setText(dataList.get(position).getRating());
        holder.serial.setText(dataList.get(position).getId());
        // The flag lookup uses the raw team name, not the shortened or trimmed text shown above.
        CountryFlag.setCountryFlag(context, dataList.get(position).getTeam(), holder.img);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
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
