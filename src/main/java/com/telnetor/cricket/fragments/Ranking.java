/*
 * Shows a fixed, four-entry list of ranking categories in a vertical RecyclerView. The labels are
 * built in onCreateView and passed to RankingContentAdapter by populateData; no network call is
 * made.
 */
package com.telnetor.cricket.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.RankingContentAdapter;

import java.util.ArrayList;
import java.util.List;

public class Ranking extends Fragment
{
    List<String> rankingobject;
    private RecyclerView recycleView;
    RankingContentAdapter adapter;
    FragmentActivity mActivity;



    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view= inflater.inflate(R.layout.activity_recyclerview, container, false);
        mActivity = getActivity();
        recycleView = view.findViewById(R.id.recycleView);
        // The order of these adds is the order the rows appear in, from the first position to the
        // fourth.
        rankingobject=new ArrayList<String>();
        rankingobject.add("Top Teams Ranking");
        rankingobject.add("Top Batsman Ranking");
        rankingobject.add("Top Bowler Ranking");
        rankingobject.add("Top Allrounder Ranking");
        populateData();
        return view;
    }

    private void populateData() {
        // The layout manager must be set before the adapter for the RecyclerView to lay out any
        // rows.
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new RankingContentAdapter(getActivity(),rankingobject);
        recycleView.setAdapter(adapter);
    }


}
