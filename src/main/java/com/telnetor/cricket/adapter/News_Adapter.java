/*
 * Lists news items, each row showing a NewsData title and description from the newsadpater layout.
 * onCreateViewHolder inflates a row, the holder finds its two text views once, and
 * onBindViewHolder fills them for a position and logs the title under the tag "ABC".
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.models.NewsData;

import java.util.ArrayList;

public class News_Adapter extends RecyclerView.Adapter<News_Adapter.MyViewHolder> implements View.OnClickListener{
    Context context;
    ArrayList<NewsData> dataList;

    public News_Adapter(ArrayList<NewsData> dataList, FragmentActivity homeActivity) {
        this.dataList = dataList;
        this.context = homeActivity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.newsadpater,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(dataList.get(position).getTitle());
        holder.desc.setText(dataList.get(position).getDescription());
        // This logs at debug level on every bind, including each rebind after scrolling.
        Log.d("ABC",dataList.get(position).getTitle());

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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
       public MyViewHolder(View itemView)
       {
           super(itemView);
           // The lookups happen once per holder, so each bind only sets text.
           title=itemView.findViewById(R.id.title);
           desc=itemView.findViewById(R.id.desc);
       }
   }
}
