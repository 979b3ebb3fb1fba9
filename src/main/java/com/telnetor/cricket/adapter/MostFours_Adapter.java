/*
 * Shows BestBowlingModel entries in the shared leadingscoreadapter layout. Each row has only three
 * filled items: player name, fours count and country flag. MostSIxes_Adapter has the same
 * structure with getSix in place of getFour.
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

public class MostFours_Adapter extends RecyclerView.Adapter<MostFours_Adapter.MyViewHolder> implements View.OnClickListener {
    /**
     * A null list gives a count of 0, so onBindViewHolder never reads it.
     */
    List<BestBowlingModel> dataList;
    /**
     * Used only as the Context for CountryFlag.setCountryFlag.
     */
    Context mContext;
    private static LayoutInflater inflater = null;

    public MostFours_Adapter(List<BestBowlingModel> list, FragmentActivity activity) {
        this.dataList = list;
        this.mContext = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated by MostHundreds_Adapter and MostSIxes_Adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leadingscoreadapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getName());
        // The R.id.w view holds getFour() here. The same id holds getSix() in MostSIxes_Adapter.
        holder.fours.setText(dataList.get(position).getFour());
        CountryFlag.setCountryFlag(mContext, dataList.get(position).getCountry(), holder.img);
    }

    /**
     * Returns the position, so each row has its own view type; the layout is the same for all of
     * them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * A null list is shown as empty.
     */
    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }

    }

    /**
     * No row registers this adapter as a listener, so taps on rows are not handled here.
     */
    @Override
    public void onClick(View view) {

    }


    /**
     * Holds only the three views this adapter fills; any other views in leadingscoreadapter are
     * left as the layout defines them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        TextView name, fours;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.countryflag);
            fours = itemView.findViewById(R.id.w);
        }
    }
}
