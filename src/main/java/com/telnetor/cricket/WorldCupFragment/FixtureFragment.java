/*
 * Shows a list of MatchData supplied by the caller as fixtures. setList must run before the view
 * is created, because onCreateView reads the list's size straight away. An empty list hides the
 * RecyclerView and puts a message in the title instead. Otherwise the title is hidden and the list
 * is bound through FixtureAdapter in a one-column grid.
 */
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
import com.telnetor.cricket.adapter.FixtureAdapter;
import com.telnetor.cricket.models.MatchData;

import java.util.ArrayList;

import org.json.JSONArray;

public class FixtureFragment extends Fragment {

    ArrayList<MatchData> dataList;
    RecyclerView recyclerView;
    FixtureAdapter adapter;
    TextView title;
    JSONArray rows = null;
    String jsonStr;

    public void setList(ArrayList<MatchData> list){
        this.dataList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fixturewcfrag, container, false);
        title = rootView.findViewById(R.id.titled);
        recyclerView = rootView.findViewById(R.id.fxView);

        // A list size is never negative, so only a size of zero takes this message branch.
        if(dataList.size()<=0){
            recyclerView.setVisibility(View.GONE);
            title.setText("No match in current month!");
        }
        else {
            title.setVisibility(View.GONE);
            // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
            // column.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(manager);
            adapter = new FixtureAdapter(getActivity(), dataList);
            recyclerView.setAdapter(adapter);
        }

        return  rootView;
    }

}
