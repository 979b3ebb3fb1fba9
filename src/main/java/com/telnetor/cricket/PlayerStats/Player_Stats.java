/*
 * Fragment that offers the two player-search entry points as a fixed two-row list.
 * SearchContant_Adapter receives the titles and the activity; nothing in this fragment itself
 * handles a tap on a row.
 */
package com.telnetor.cricket.PlayerStats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.SearchContant_Adapter;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class Player_Stats extends Fragment {
    private RecyclerView recyclerView;
    SearchContant_Adapter adapter;
    List<String> titles;
    FragmentActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
     View rootView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        mActivity = getActivity();
 initView(rootView);
     return rootView;
    }

    private void initView(View view) {
        // An analytics event is logged each time the view is built, before the list is filled.
        Utils.logFBEvent(mActivity,"Player_Stats Fragment");
        titles = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycleView);
        // Name search is row 0 and country search is row 1, following insertion order.
        titles.add("Search By Name");
        titles.add("Search By Country");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SearchContant_Adapter(titles, mActivity,false);
        recyclerView.setAdapter(adapter);
        }

}
