/*
 * Shows a list of VenueData rows, each with a remote image, a venue name and a city, inflated from
 * the venuedetail layout. The adapter holds the list and context by reference. onBindViewHolder
 * reads the row at the given position and builds the image URL from AppUrl.APP_Base_URL plus the
 * row's link.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.ImageDownloader.SmartImageView;
import com.telnetor.cricket.R;
import com.telnetor.cricket.models.VenueData;
import com.telnetor.cricket.utilities.AppUrl;

import java.util.ArrayList;

public class VenueDetailsAdapter extends RecyclerView.Adapter<VenueDetailsAdapter.MyViewHolder> implements View.OnClickListener{
    ArrayList<VenueData> dataList;
    Context context;
    public VenueDetailsAdapter(ArrayList<VenueData> dataList, Context context)
    {
        this.dataList=dataList;
        this.context=context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from (parent.getContext ()).inflate (R.layout.venuedetail, parent, false);
        return new MyViewHolder (v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The link is appended to the base URL unchanged, so it is read as a path under
        // APP_Base_URL.
        holder.img.setImageUrl(AppUrl.APP_Base_URL+dataList.get(position).getLink());
        holder.ven.setText(dataList.get(position).getVenue());
        holder.city.setText(dataList.get(position).getCity());

    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run right after super(itemView) in the constructor, so itemView is
         * already set when the views are looked up.
         */
        SmartImageView img=itemView.findViewById(R.id.venimg);
        TextView ven=itemView.findViewById(R.id.ve);
        TextView city=itemView.findViewById(R.id.cit);


        public MyViewHolder(View itemView) {
            super (itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        if(dataList!=null)
        {
            return dataList.size();
        } else
            return 0;
    }



    @Override
    public void onClick(View view) {
        view.getId();

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
