/*
 * Shows the league points table as a one-column list. The data comes either from a list handed in
 * through setList or, when none was set, from PointsTableHandler. intiUi picks between those two
 * sources and then shows an interstitial through Advertise on every view creation. loadPointTable
 * registers its listener, starts the load, and on success stores the table in dataList before
 * populating.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.PointsTableResponseListener;
import com.telnetor.cricket.Model.PointTable;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.PointsTableResponse;
import com.telnetor.cricket.adapter.PointsTableAdapter;
import com.telnetor.cricket.cricketworldcup2015live.Advertise;
import com.telnetor.cricket.handler.PointsTableHandler;
import com.telnetor.cricket.utilities.AppUrl;

import java.util.ArrayList;

public class PointsLeague extends Fragment{

    RecyclerView recyclerView;
    PointsTableAdapter adapter;
    ArrayList<PointTable> dataList;
    Advertise advertise;
    FragmentActivity mActivity;
    ProgressBar progressBar;

    public PointsLeague() {


    }

    /**
     * Must run before onCreateView for the load to be skipped.
     */
    public void setList(ArrayList<PointTable> dataList)
    {
        this.dataList = dataList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_pts_leagues, container, false);
        // Stored before intiUi, which passes it to advertise.InterstitialAd.
        mActivity = getActivity();
        intiUi(view);
        return view;
    }


    private void intiUi(View view) {
        advertise = new Advertise();
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.teamListView);

        if (dataList != null)
        {
            poplateData();
        }
        else
        {
            loadPointTable();
        }

        // Runs on both paths: after the list is populated, or as soon as the load has only been
        // started.
        advertise.InterstitialAd(mActivity);
    }


    /**
     * Only a status equal to AppUrl.SERVER_RESPONSE_CODE_SUCCESS with non-null data updates the
     * list. Any other status leaves the progress bar and the list as they are.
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
                        // Kept in the field, so a later view creation on this instance takes the
                        // direct path in intiUi.
                        dataList = pointsTableResponse.getData().getPointsTable();
                        poplateData();
                    }
                }
            }
        });

        PointsTableHandler.getPointsData(getActivity());
    }


    private void poplateData()
    {
        // A null table, such as a successful response without one, leaves the RecyclerView with no
        // adapter.
        if(dataList != null)
        {
            GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(), 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new PointsTableAdapter(dataList, getActivity(), R.layout.adapter_point_table_league);
            recyclerView.setAdapter(adapter);
        }
    }


}
