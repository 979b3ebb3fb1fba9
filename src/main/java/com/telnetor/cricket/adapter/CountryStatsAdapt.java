/*
 * Feeds list rows of quiz stats, one IndvQuizStatsModel each, filling rank, name, country and
 * score. getView inflates a row only when no recycled view is offered, caching its four TextViews
 * in a Holder stored as the row's tag, and reuses that holder otherwise.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnetor.cricket.Model.IndvQuizStatsModel;
import com.telnetor.cricket.R;

import java.util.ArrayList;

/**
 * Quiz stats rows for both tabs: rank, the user's name (or, on the country tab, which has no name,
 * the country's number of users), country and score.
 */
public class CountryStatsAdapt extends BaseAdapter {

    ArrayList<IndvQuizStatsModel> statsList;
    LayoutInflater inflater;

    public CountryStatsAdapt(Context context, ArrayList<IndvQuizStatsModel> statsList) {
        this.statsList = statsList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list widget asks for no views.
        return statsList == null ? 0 : statsList.size();
    }

    @Override
    public Object getItem(int position) {
        return statsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder {
        TextView rank, name, country, score;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View rowView;
        // Recycled views carry the Holder set as their tag below, so the lookups by id run once
        // per inflated row rather than on every bind.
        if (convertView == null) {
            holder = new Holder();
            rowView = inflater.inflate(R.layout.items_quiz_stats, parent, false);
            holder.rank = rowView.findViewById(R.id.rank);
            holder.name = rowView.findViewById(R.id.name);
            holder.country = rowView.findViewById(R.id.country);
            holder.score = rowView.findViewById(R.id.score);
            rowView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            rowView = convertView;
        }
        IndvQuizStatsModel stats = statsList.get(position);
        holder.rank.setText(stats.getQuizIndvrank());
        // A null user name falls back to the country's user count. For example, a country-tab row
        // with no name shows its number of users in the name column.
        holder.name.setText(stats.getQuizIndvName() != null ? stats.getQuizIndvName() : stats.getQuizCountryUsers());
        holder.country.setText(stats.getQuizIndvcountry());
        holder.score.setText(stats.getQuizIndvscore());
        return rowView;
    }
}
