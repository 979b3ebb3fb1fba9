/*
 * Adapts a list of galleryItem to rows of the galleryadapter layout, each with a SmartImageView
 * and a title. getView reuses a recycled row when one is offered and otherwise inflates a new one,
 * then looks up both views and fills them from the item at that position.
 */
package com.telnetor.cricket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telnetor.cricket.ImageDownloader.SmartImageView;
import com.telnetor.cricket.Model.galleryItem;
import com.telnetor.cricket.R;

import java.util.ArrayList;

/**
 * One row per gallery picture: the picture, loaded from the item's link as it is, and its title.
 * A null list shows no rows.
 */
public class GalleryAdapter extends BaseAdapter {

    FragmentActivity mActivity;
    ArrayList<galleryItem> dataList;

    public GalleryAdapter(FragmentActivity mActivity, ArrayList<galleryItem> dataList) {
        this.mActivity = mActivity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.galleryadapter, parent, false);
        }
        // Both views are found by id on every call, for new and recycled rows alike, because no
        // holder is cached on the row.
        TextView title = convertView.findViewById(R.id.gallerytitle);
        SmartImageView image = convertView.findViewById(R.id.galleryimg);
        title.setText(dataList.get(position).getTitle());
        image.setImageUrl(dataList.get(position).getLink());
        return convertView;
    }
}
