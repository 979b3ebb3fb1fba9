/*
 * Shows a points table split into two pools, each in its own one-column RecyclerView, with two
 * buttons acting as tabs that switch which pool's layout is visible. Pool lists can be handed in
 * through setList before the view is created, and intUI then shows them directly. When none were
 * handed in, loadPointTable fetches them through PointsTableHandler and fills both lists from the
 * response. tabOneCounter and tabTwoCounter record which tab is active, and the click listeners
 * read them and always set them together as an opposite pair.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.PointsTableResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.PointsTableResponse;
import com.telnetor.cricket.adapter.PoolPointsTableAdapter;
import com.telnetor.cricket.handler.PointsTableHandler;
import com.telnetor.cricket.models.PoolData;
import com.telnetor.cricket.utilities.AppUrl;

import java.util.ArrayList;

import org.json.JSONArray;

public class PointTableFragment extends Fragment {

    RecyclerView teamOneRecyclerView;
    RecyclerView teamTwoRecyclerView;
    Button tabTeamOne;
    Button tabTeamTwo;
    PoolPointsTableAdapter adapter,adapter2;
    LinearLayout layoutTeamOne;
    LinearLayout layoutTeamTwo;
    String jsonStr;
    /**
     * 1 marks the team-one tab as active, and it starts active. Each listener sets one counter to
     * 1 and the other to 0, so after any click exactly one of them is 1.
     */
    int tabOneCounter = 1;
    int tabTwoCounter = 0;
    ProgressBar progressBar;
    ArrayList<PoolData> poolAListData, poolBListData;

    JSONArray rows = null;

    /**
     * Only takes effect if called before onCreateView. A non-null pool A list skips the load even
     * when pool B is null, and in that case the second list simply stays empty.
     */
    public void setList(ArrayList<PoolData>poolAListData, ArrayList<PoolData> poolBListData)
    {
        this.poolAListData = poolAListData;
        this.poolBListData = poolBListData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.pointtable, container, false);
        intUI(view);

        return view;
    }



    private void intUI(View view) {

        progressBar = view.findViewById(R.id.progressBar);
        layoutTeamOne = view.findViewById(R.id.layout_TeamOne);
        layoutTeamTwo = view.findViewById(R.id.layout_TeamTwo);
        teamOneRecyclerView = view.findViewById(R.id.teamOneListView);
        teamTwoRecyclerView = view.findViewById(R.id.teamTwoListView);
        tabTeamOne = view.findViewById(R.id.button_TeamOne);
        tabTeamTwo = view.findViewById(R.id.button_TeamTwo);

        // Listeners are attached before any data arrives, so the tabs switch even while the table
        // is still loading.
        clickListner();

        // Only pool A is checked to choose between the handed-in data and a fresh load.
        if(poolAListData != null)
        {
            poplateData(poolAListData, teamOneRecyclerView, adapter);
            poplateData(poolBListData, teamTwoRecyclerView, adapter2);
        }
        else
        {
            loadPointTable();
        }

    }

    private void clickListner() {

        tabTeamOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already active does nothing. A switch recolours both
                // buttons, hides the other pool's layout and swaps the counters.
                if(tabOneCounter == 0)
                {
                    tabTeamOne.setBackgroundColor(Color.parseColor("#2C8772"));
                    tabTeamTwo.setBackgroundColor(Color.parseColor("#293a44"));
                    layoutTeamTwo.setVisibility(View.GONE);
                    layoutTeamOne.setVisibility(View.VISIBLE);
                    tabOneCounter = 1;
                    tabTwoCounter = 0;
                }
            }
        });

        tabTeamTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tabTwoCounter == 0 )
                {
                    tabTeamTwo.setBackgroundColor(Color.parseColor("#2C8772"));
                    tabTeamOne.setBackgroundColor(Color.parseColor("#293a44"));
                    layoutTeamOne.setVisibility(View.GONE);
                   layoutTeamTwo.setVisibility(View.VISIBLE);
                    tabTwoCounter = 1;
                    tabOneCounter = 0;
                }
            }
        });
    }


    /**
     * The listener is registered before getPointsData starts the load. The lists are filled only
     * when the status equals AppUrl.SERVER_RESPONSE_CODE_SUCCESS and the data is non-null. On any
     * other status the callback leaves the progress bar and the lists untouched.
     */
    private void loadPointTable() {
        progressBar.setVisibility(View.VISIBLE);
        PointsTableHandler.setPointsTableResponseListener(new PointsTableResponseListener() {
            @Override
            public void onPointsTableResponseListener(PointsTableResponse pointsTableResponse) {
                if (pointsTableResponse.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS))
                {
                    progressBar.setVisibility(View.GONE);
                    if(pointsTableResponse.getData()!= null )
                    {
                        // The fetched pools are kept in the fields, so if the view is created
                        // again on this same instance, intUI shows them without loading.
                        poolAListData = pointsTableResponse.getData().getPoolA();
                        poolBListData = pointsTableResponse.getData().getPoolB();
                        poplateData(poolAListData, teamOneRecyclerView, adapter);
                        poplateData(poolBListData, teamTwoRecyclerView, adapter2);
                    }
                }
            }
        });

        PointsTableHandler.getPointsData(getActivity());
    }

    /**
     * A null list is skipped. Otherwise a new one-column layout and a PoolPointsTableAdapter using
     * R.layout.pointableadapter rows are set on the given RecyclerView.
     */
    private void poplateData(ArrayList<PoolData> listData, RecyclerView recyclerView, PoolPointsTableAdapter adapter)
    {
        if(listData != null)
        {
            GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new PoolPointsTableAdapter(listData, getActivity(), R.layout.pointableadapter);
            recyclerView.setAdapter(adapter);
        }
    }
}
