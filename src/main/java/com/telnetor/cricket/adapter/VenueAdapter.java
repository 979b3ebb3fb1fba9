/*
 * Supplies ListView rows that pair a drawable resource with a country label, both taken from
 * parallel lists at the same index.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnetor.cricket.R;

import java.util.List;

public class VenueAdapter extends BaseAdapter {
    /**
     * This is static, so every VenueAdapter shares one inflater, and each constructor call
     * replaces it with one from its own context.
     */
    private static LayoutInflater inflater = null;
    Context context;

    List<Integer> Image;
    List<String> country;

    /**
     * The image and country lists are matched by index. The count comes from image, so country must be at
     * least as long.
     */
    public VenueAdapter(Context context, List<Integer> image, List<String> country) {
        this.context = context;
        this.Image = image;
        this.country = country;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return Image.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView;

        // A fresh row is inflated on every call, and the image list entry is used as a drawable
        // resource id.
        rowView = inflater.inflate(R.layout.venueadapter, null);
        ImageView imageView = rowView.findViewById(R.id.imageee);
        TextView title = rowView.findViewById(R.id.titlevenue);
        title.setText(country.get(position));
        imageView.setImageResource(Image.get(position));
        return rowView;
    }
}
