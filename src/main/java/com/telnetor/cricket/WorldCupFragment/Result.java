package com.telnetor.cricket.WorldCupFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.RecentMatchAdapter;
import com.telnetor.cricket.models.MatchData;

import java.util.ArrayList;

/**
 * Shows finished matches from a list supplied through setList. It does not fetch data itself. A
 * row opens the match in HUDScreenActivity through RecentMatchAdapter.
 */
public class Result extends Fragment {

    ArrayList<MatchData> dataList;
    RecyclerView recyclerView;
    RecentMatchAdapter adapter;
    TextView title;

    /**
     * Call before the view is created. A null or empty list shows the "No Recent Match" text
     * instead of the recycler.
     */
    public void setList(ArrayList<MatchData> list) {
        this.dataList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fixturewcfrag, container, false);
        title = rootView.findViewById(R.id.titled);
        recyclerView = rootView.findViewById(R.id.fxView);

        if (dataList != null && dataList.size() > 0) {
            title.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(manager);
            adapter = new RecentMatchAdapter(getActivity(), dataList);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            title.setText("No Recent Match");
        }

        return rootView;
    }
}
