/*
 * Shows countries with their flags in a RecyclerView and lets typed text narrow the list.
 * mStringFilterList keeps the full list given to the constructor, while dataList is what binding
 * and counting read. ValueFilter computes a subset, and publishResults swaps dataList for it
 * before redrawing. Tapping a country opens SearchByName with that country name as its "key"
 * extra.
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

import com.telnetor.cricket.PlayerStats.SearchByName;
import com.telnetor.cricket.R;
import com.telnetor.cricket.models.CountryData;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class SearchCountry_Apdapter extends RecyclerView.Adapter<SearchCountry_Apdapter.MyViewHolder> implements Filterable {
    ArrayList<CountryData> dataList;
    Context mContext;
    ValueFilter valueFilter;
    /**
     * This is the same object as the constructor's list. Filtering always searches this full set,
     * so clearing the text brings every country back.
     */
    ArrayList<CountryData> mStringFilterList = null;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            title = mView.findViewById(R.id.title);
            image = mView.findViewById(R.id.countryflag);

        }
    }

    public SearchCountry_Apdapter(ArrayList<CountryData> dataList, Context context) {
        this.dataList = dataList;
        mContext = context;
        mStringFilterList=dataList;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public SearchCountry_Apdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.playerstatadapter, parent, false);
        return new SearchCountry_Apdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SearchCountry_Apdapter.MyViewHolder holder, final int position) {

        holder.title.setText(dataList.get(position).getCountry());
        CountryFlag.setCountryFlag(mContext, dataList.get(position).getCountry(), holder.image);
        // The listener reads dataList when tapped, at the index captured now. Because filtering
        // swaps dataList, the country opened is whatever sits at that index in the list current at
        // tap time.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchByName.class);
                intent.putExtra("key", dataList.get(position).getCountry());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public Filter getFilter() {
        if(valueFilter==null) {

            valueFilter=new ValueFilter();
        }

        return valueFilter;
    }

    private class ValueFilter extends Filter{

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // Case-insensitive substring match: typing "AUS" keeps "Australia" and any other name
            // containing "aus". A null or empty constraint returns the full list unchanged.
            if(constraint!=null && constraint.length()>0){
                ArrayList<CountryData> filterList=new ArrayList<CountryData>();
                for(int i=0;i<mStringFilterList.size();i++){
                    if((mStringFilterList.get(i).getCountry().toLowerCase())
                            .contains(constraint.toString().toLowerCase()))
                    {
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
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the UI thread, so replacing dataList here and then notifying keeps the
            // list and the RecyclerView in step.
            dataList =(ArrayList<CountryData>) results.values;
            notifyDataSetChanged();
        }

    }
}
