/*
 * Shows the live match list passed in through setList, which must be called before the view is
 * created. With a non-empty list the marquee text is hidden and the matches are bound through
 * LiveMatchListAdapter in a one-column grid. With a null or empty list the text says there is no
 * live match today. A click handler that opens HUDScreenActivity for the tapped match is attached
 * only when listview is non-null.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.LiveMatchListAdapter;
import com.telnetor.cricket.cricketworldcup2015live.HUDScreenActivity;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.utilities.AppUrl;

import java.util.ArrayList;

import org.json.JSONArray;

public class LiveFragment extends Fragment {
    RecyclerView recycleView;
    LinearLayout layout;
    TextView tv;
    ArrayList<MatchData> dataList;
    JSONArray rows = null;
    String jsonStr;
    /**
     * format is static, so every instance of this fragment shares the one value.
     */
    public static String format;
    ListView listview;
    LiveMatchListAdapter adapter;

    String url = AppUrl.LiveMatchDetail_URLWC;

    public void setList(ArrayList<MatchData> list) {
        this.dataList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livefragmentwc, container, false);
        tv = rootView.findViewById(R.id.marque);
        recycleView = rootView.findViewById(R.id.recycleView);

        // The null check comes first, so a list that was never set goes to the else branch without
        // size being called.
        if (dataList != null && dataList.size()>0){

            tv.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
            recycleView.setLayoutManager(manager);
            adapter = new LiveMatchListAdapter(getActivity(),dataList);
            recycleView.setAdapter(adapter);
        }
        else {
            // listview is never bound to a view in this layout
            if (listview != null) {
                listview.setVisibility(View.GONE);
            }
            tv.setText("No Live Match Today");
        }
        if (listview != null) {
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("out IF", "" + dataList.get(position).getMatch_key());
                    // Starts HUDScreenActivity with the match key, start date and format, plus a fixed
                    // Live value of "wc".
                    Intent intent = new Intent(getActivity(), HUDScreenActivity.class);
                    // Each extra is read from dataList at the clicked position, so the row index
                    // must line up with dataList's order.
                    intent.putExtra("key", dataList.get(position).getMatch_key());
                    intent.putExtra("date", dataList.get(position).getStart_date());
                    intent.putExtra("Live","wc");
                    intent.putExtra("format",dataList.get(position).getFormat());
                    startActivity(intent);
                }
            });
        }
        return rootView;
    }
}
