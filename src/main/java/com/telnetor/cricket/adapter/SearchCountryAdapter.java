/*
 * Backs a ListView-style widget with country names and flags, and lets the user narrow it by typed
 * text. Two lists are held: mStringFilterList keeps the full list from the constructor, while
 * countrylist is what getCount, getItem and getView read. ValueFilter builds a matching subset off
 * the UI thread. publishResults then swaps countrylist for that subset and tells the view to
 * redraw.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.models.CountryData;
import com.telnetor.cricket.utilities.CountryFlag;

import java.util.ArrayList;

public class SearchCountryAdapter extends BaseAdapter implements Filterable {
    ArrayList<CountryData> countrylist;
    Context mContext;
    private LayoutInflater inflater = null;
    /**
     * Starts as the same list object passed in. Every filter pass searches this list rather than
     * the current subset, so both narrowing and widening the text work from the full set.
     */
    ArrayList<CountryData> mStringFilterList = null;
    ValueFilter valueFilter;
    public SearchCountryAdapter(Context context, ArrayList<CountryData> list) {
        mContext = context;
        this.countrylist = list;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mStringFilterList = list;
    }
    @Override
    public Filter getFilter() {
        // Created once on first use and reused for every later filter call.
        if(valueFilter==null) {

            valueFilter=new ValueFilter();
        }

        return valueFilter;
    }
    @Override
    public int getCount() {
        return countrylist.size();
    }

    @Override
    public Object getItem(int position) {
        return countrylist.get(position);
    }

    public class Holder {
        TextView title;
        ImageView imageflag;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView;
        Holder holder;
        // A new row is inflated and its child views are cached in a Holder tag. A recycled
        // convertView reuses that Holder, so findViewById runs only once per row view.
        if (convertView == null) {
            holder = new Holder();
            rowView = inflater.inflate(R.layout.search_player_adapter, null);
            holder.title = rowView.findViewById(R.id.searchtitle);
            holder.imageflag = rowView.findViewById(R.id.flag);
            rowView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            rowView = convertView;
        }
        CountryData model = countrylist.get(position);
        holder.title.setText(model.getCountry());
        CountryFlag.setCountryFlag(mContext, model.getCountry(), holder.imageflag);
        return rowView;
    }

    private class ValueFilter extends Filter{

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // The match is a case-insensitive substring test, so "ind" keeps both "India" and
            // "West Indies". A null or empty constraint returns the full list, restoring every
            // country. Country names must be non-null.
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
            countrylist =(ArrayList<CountryData>) results.values;
            notifyDataSetChanged();
        }

    }
}
