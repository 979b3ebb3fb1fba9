/*
 * Lists franchise records through a BaseAdapter, one items_franchise row per entry showing team,
 * city, owner, price, agreement total, captain and head coach. Rows are recycled through
 * convertView with a Holder kept in the view's tag, so view lookups happen only when a row is
 * first inflated.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnetor.cricket.Model.FranchiseModel;
import com.telnetor.cricket.R;

import java.util.ArrayList;

public class FranchiseAdapter extends BaseAdapter {

    Context context;
    ArrayList< FranchiseModel> franchiseList;
    LayoutInflater inflater;

    /**
     * The context must supply the layout inflater service, because every new row is inflated with
     * the inflater fetched here.
     */
    public FranchiseAdapter(Context context, ArrayList<FranchiseModel> franchiseList) {
        this.context = context;
        this.franchiseList = franchiseList;

        //Get the layout inflater
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return franchiseList.size();
    }

    @Override
    public Object getItem(int position) {
        return franchiseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when entries move.
        return position;
    }

    /**
     * Caches the seven text views of one row so getView can refill a recycled row without
     * searching its view tree again.
     */
    class Holder {
        TextView teamFranchise, cityFranchise, ownerFranchise,
                priceFranchise, agreementFranchise,
                capFranchise, coachFranchise;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View rowView;
        if (convertView == null) {
            holder = new Holder();
            rowView = inflater.inflate(R.layout.items_franchise, parent, false);

            holder.teamFranchise = rowView.findViewById(R.id.teamFranchise);
            holder.cityFranchise = rowView.findViewById(R.id.cityFranchise);
            holder.ownerFranchise = rowView.findViewById(R.id.ownerFranchise);
            holder.priceFranchise = rowView.findViewById(R.id.priceFranchise);
            // The agreement value goes into the view with id totalFranchise.
            holder.agreementFranchise = rowView.findViewById(R.id.totalFranchise);
            holder.capFranchise = rowView.findViewById(R.id.captainFranchise);
            holder.coachFranchise = rowView.findViewById(R.id.headCoachFranchise);
            rowView.setTag(holder);
        } else {
            // Reuse the recycled row and its cached views
            holder = (Holder) convertView.getTag();
            rowView = convertView;
        }




        // Every field is rewritten on each call, which replaces whatever the recycled row showed
        // before.
        holder.teamFranchise.setText(franchiseList.get(position).getTeamFranchise());
        holder.cityFranchise.setText(franchiseList.get(position).getCityFranchise());
        holder.ownerFranchise.setText(franchiseList.get(position).getOwnerFranchise());
        holder.priceFranchise.setText(franchiseList.get(position).getPriceFranchise());
        holder.agreementFranchise.setText(franchiseList.get(position).getAgreementFranchise());
        holder.capFranchise.setText(franchiseList.get(position).getCaptainFranchise());
        holder.coachFranchise.setText(franchiseList.get(position).getCoachFranchise());


        return rowView;

    }



}
