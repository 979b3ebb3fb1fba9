package com.telnetor.cricket.PageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Model.FallOfWicketsItems;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.FallOfWicket_Adapter;

import java.util.ArrayList;

/**
 * One innings page of the fall-of-wickets screen. The list arrives through setList before the
 * view is made and may be null (no rows); the screen builds new pages for each answer.
 */
public class FallOFWicketsPagerFragment extends Fragment {
    ArrayList<FallOfWicketsItems> dataList;

    public void setList(ArrayList<FallOfWicketsItems> list, int position) {
        this.dataList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.single_listview_layout, container, false);
        RecyclerView listView = rootView.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(new FallOfWicket_Adapter(dataList, getActivity()));
        return rootView;
    }
}
