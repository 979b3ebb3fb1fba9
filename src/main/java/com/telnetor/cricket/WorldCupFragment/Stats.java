package com.telnetor.cricket.WorldCupFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.SearchContant_Adapter;

import java.util.Arrays;
import java.util.List;

/**
 * The tournament stats menu. SearchContant_Adapter in stats mode maps each row's position to the
 * "Title" StatsWorldCupExtend shows, so the titles stay in this order.
 */
public class Stats extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        List<String> titles = Arrays.asList("Best Bowling", "Most Wickets", "Highest Individual Scores",
                "Leading Score", "Most Fours", "Most Sixes");
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SearchContant_Adapter(titles, getActivity(), true));
        return rootView;
    }
}
