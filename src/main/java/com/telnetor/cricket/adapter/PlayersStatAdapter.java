/*
 * Shows a searchable list of players, each row a name and country flag, and tapping a row opens
 * PlayerStatDetail with that player's id. Two list fields work together: mStringFilterList keeps
 * the list given to the constructor, while dataList holds what the rows show. getFilter returns
 * one ValueFilter. It matches names against the typed text on a worker thread, then on the UI
 * thread sets dataList to the matches and redraws.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.PlayerStats.PlayerStatDetail;
import com.telnetor.cricket.R;
import com.telnetor.cricket.models.PlayerData;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class PlayersStatAdapter extends RecyclerView.Adapter<PlayersStatAdapter.MyViewHolder> implements Filterable {

    ValueFilter valueFilter;
    ArrayList<PlayerData> dataList;
    /**
     * Every filter pass searches this list, so clearing the search brings back every player.
     */
    private ArrayList<PlayerData> mStringFilterList = null;
    Context context;


    public PlayersStatAdapter(ArrayList<PlayerData> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        // Both fields start as the same list object; only publishResults later points dataList at
        // another list.
        mStringFilterList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.playerstatadapter,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title.setText(dataList.get(position).getPlayerName());
        CountryFlag.setCountryFlag(context,dataList.get(position).getCountry(),holder.flag);
        // A new listener is set on every bind. It reads dataList when tapped, using the position
        // captured here. Each filter result calls notifyDataSetChanged, so rows are rebound with
        // listeners for the new list.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayerStatDetail.class);
                // The player's id is passed under the extra key "key".
                intent.putExtra("key",dataList.get(position).getPlayer_Id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(dataList!=null)
        return dataList.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        View mView;
            ImageView flag = itemView.findViewById(R.id.countryflag);
            TextView title = itemView.findViewById(R.id.title);
        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }
    }

    @Override
    public Filter getFilter() {
        // The filter is made on the first request and reused after that.
        if(valueFilter==null) {

            valueFilter=new ValueFilter();
        }

        return valueFilter;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();

            // Both the name and the text are lowercased, so this is a case-insensitive substring
            // test: typing "an" keeps any name containing "an", "An" or "AN". Null or empty text
            // skips matching and returns the full list.
            if(constraint!=null && constraint.length()>0){
                ArrayList<PlayerData> filterList=
                        new ArrayList<PlayerData>();

                for(int i=0;i<mStringFilterList.size();i++){
                    if((mStringFilterList.get(i).getPlayerName().toLowerCase())
                            .contains(constraint.toString().toLowerCase())){

                        filterList.add(mStringFilterList.get(i));
                    }
                }

                results.count=filterList.size();
                results.values=filterList;
            }else{
                results.count=mStringFilterList.size();
                results.values=mStringFilterList;
            }

            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {

            // getItemCount and onBindViewHolder read this new list once notifyDataSetChanged
            // rebinds the rows.
            dataList=(ArrayList<PlayerData>)
                    results.values;
            notifyDataSetChanged();
        }
    }
}
