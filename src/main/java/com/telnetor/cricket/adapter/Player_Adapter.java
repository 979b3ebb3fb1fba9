/*
 * Lists players with name, rating and country flag from a list of Playeritem, using the
 * playeradapter layout. Each bind logs the name, sets the two texts and hands the country and
 * image view to CountryFlag, with the activity as Context.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Model.Playeritem;
import com.telnetor.cricket.R;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class Player_Adapter extends RecyclerView.Adapter<Player_Adapter.MyViewHolder> implements View.OnClickListener{
    Context context;
    ArrayList<Playeritem> dataList;


    public Player_Adapter(FragmentActivity homeActivity, ArrayList<Playeritem> dataList) {
        this.dataList = dataList;
        this.context = homeActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.playeradapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Logged at debug level on every bind, including each rebind after scrolling.
        Log.d("Tean Name",dataList.get(position).getName());
        holder.name.setText(dataList.get(position).getName());
        holder.rating.setText(dataList.get(position).getRating());
        CountryFlag.setCountryFlag(context,dataList.get(position).getCountry(),holder.img);

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if(dataList!=null)
        return dataList.size();

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public void onClick(View view) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * These initializers run after super(itemView) has set itemView, so they search the
         * inflated row.
         */
        TextView name = itemView.findViewById(R.id.nme);
        TextView rating = itemView.findViewById(R.id.rat);
        ImageView img = itemView.findViewById(R.id.cntry);
        public MyViewHolder(View itemView) {
            super(itemView);

        }
    }
}
