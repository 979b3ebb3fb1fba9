/*
 * Fragment that shows over-by-over data newest first in a RecyclerView and takes live updates for
 * one of four team slots. The owner calls setList before the view is created: it picks the slot by
 * id, registers this fragment with InterfaceHandler for that slot, and stores the list.
 * onCreateView then builds the adapter from a reversed copy of that list. Later update callbacks
 * push newly reversed lists into the same adapter.
 */
package com.telnetor.cricket.PageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.OverByOverTeam1DataUpdateListner;
import com.telnetor.cricket.Interfaces.OverByOverTeam2DataUpdateListner;
import com.telnetor.cricket.Interfaces.OverByOverTeam3DataUpdateListner;
import com.telnetor.cricket.Interfaces.OverByOverTeam4DataUpdateListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.Over_Adapter;
import com.telnetor.cricket.handler.InterfaceHandler;
import com.telnetor.cricket.models.OverByOverData;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;
import java.util.Collections;

public class OverByOverDataFragment extends Fragment implements OverByOverTeam1DataUpdateListner,OverByOverTeam2DataUpdateListner,
        OverByOverTeam3DataUpdateListner,OverByOverTeam4DataUpdateListner {
    public RecyclerView recycleView;
    FragmentActivity mActivity;
    ArrayList<OverByOverData> dataList;
    Over_Adapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Utils.showLoger("OverByOverDataFragmentd");
        View view = inflater.inflate(R.layout.activity_recyclerview, container, false);

        mActivity = getActivity();
        initView(view);
        return view;
    }

    private void initView(View view) {
        recycleView = view.findViewById(R.id.recycleView);
        populateData();
    }

    public void setList(ArrayList<OverByOverData> list, int id) {

        // Only ids 0 to 3 register this fragment for a slot; any other id still stores the list,
        // but the fragment is registered for no update slot.
        if (id == 0){
            InterfaceHandler.setOverByOverTeam1DataUpdateListner(this);
        }else  if (id == 1){
            InterfaceHandler.setOverByOverTeam2DataUpdateListner(this);
        }
        else  if (id == 2){
            InterfaceHandler.setOverByOverTeam3DataUpdateListner(this);
        }
        else  if (id == 3){
            InterfaceHandler.setOverByOverTeam4DataUpdateListner(this);
        }
        this.dataList = list;
    }

    private void populateData() {

        // If no list was set before the view is created, no layout manager or adapter is attached.
        // Later updates are then dropped as well, because adapter stays null.
        if (dataList != null ){
            // Newest over first, in a copy, so the pager's list keeps its order for the next time.
            ArrayList<OverByOverData> newestFirst = new ArrayList<>(dataList);
            Collections.reverse(newestFirst);

            recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new Over_Adapter(newestFirst, getActivity());
            recycleView.setAdapter(adapter);

        }
    }

    @Override
    public void onOverByOverDataUpdateListner(ArrayList<OverByOverData> dataList) {

        // Updates are ignored until onCreateView has run, which sets mActivity, and an adapter
        // exists. A null or empty list never replaces what is shown. Otherwise the incoming list
        // is turned newest-first in place, matching the order populateData gives the first list.
        if (mActivity != null){
            if (adapter != null){
                if (dataList != null && dataList.size() > 0){
                    Collections.reverse(dataList);

                    adapter.updateList(dataList);
                }
            }
        }
    }
}
