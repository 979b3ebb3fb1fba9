/*
 * Loads tournament data once the view is created and shows it in a ViewPager backed by
 * WorldCupAdapter. initView resets six lists and calls getWorldCupData, which registers a listener
 * on MatchApiHandler and starts the request. A successful response with non-null data goes to
 * PostExecute, which fills the lists for current, recent and fixture matches, pool A, pool B and
 * the points table, then sets the adapter. With no network nothing is requested and the pager gets
 * no adapter.
 */
package com.telnetor.cricket.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telnetor.cricket.Interfaces.WorldCupResponseListener;
import com.telnetor.cricket.Model.PointTable;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.WorldCupResponse;
import com.telnetor.cricket.adapter.WorldCupAdapter;
import com.telnetor.cricket.handler.MatchApiHandler;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.models.PoolData;
import com.telnetor.cricket.models.WorldCupData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class WorldCup extends Fragment {

    ViewPager viewPager;
    ArrayList<MatchData> livelistArray, recentlist, fixtureList;
    ArrayList<PoolData> poolAList, poolBList;
    ArrayList<PointTable> poolLeagueList;

    public static TextView worldCupLabel;
    public static String format;
    public static boolean addsCheck;
    ProgressBar progressBar;
    /**
     * leagueCheck is true only when leagueWorld equals "PSL" or "IPL", ignoring case. The adapter
     * receives it as the string "true" or "false".
     */
    boolean leagueCheck;
    String leagueWorld;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.worldcup, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The null check leaves leagueCheck at its default false when no league name is set.
        if (leagueWorld != null) {
            if (leagueWorld.equalsIgnoreCase("PSL") || leagueWorld.equalsIgnoreCase("IPL"))
                leagueCheck = true;
        }

        // Fresh lists on each view creation mean PostExecute's addAll starts from empty, so a
        // recreated view does not show entries twice.
        livelistArray = new ArrayList<>();
        recentlist = new ArrayList<>();
        fixtureList = new ArrayList<>();
        poolAList = new ArrayList<>();
        poolBList = new ArrayList<>();
        poolLeagueList = new ArrayList<>();

        viewPager = view.findViewById(R.id.pager);
        progressBar = view.findViewById(R.id.progressBar);
        getWorldCupData();
    }

    private void getWorldCupData() {
        // Without a network connection the progress bar is never shown, and no listener is set and
        // no request is made.
        if (Utils.isNetworkAvailable(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            // The listener is registered before the request is sent, so the response has a
            // receiver when it arrives.
            MatchApiHandler.setWorldCupResponseListener(new WorldCupResponseListener() {
                @Override
                public void onWorldCupResponseListener(WorldCupResponse worldCupResponse) {
                    // The progress bar is hidden before the status check, so a failed status also
                    // clears it. An answer that comes after the fragment left is not shown.
                    progressBar.setVisibility(View.GONE);
                    if (worldCupResponse.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS) && isAdded()) {
                        if (worldCupResponse.getData() != null) {
                            PostExecute(worldCupResponse.getData());
                        }
                    }
                }
            });
            MatchApiHandler.getWorldCupMatchData(getActivity());
        }
    }

    /**
     * Copies each section of the response into its own list, then builds a new adapter from them
     * in the order its constructor takes: current, recent, fixtures, pool A, pool B, points table
     * and the league flag.
     */
    protected void PostExecute(WorldCupData worldCupData) {
        livelistArray.addAll(worldCupData.getCurrent_MatchWC());
        recentlist.addAll(worldCupData.getRecent_Matchwc());
        fixtureList.addAll(worldCupData.getFixtureWc());
        poolAList.addAll(worldCupData.getPoolA());
        poolBList.addAll(worldCupData.getPoolB());
        poolLeagueList.addAll(worldCupData.getPointsTable());
        // The child fragment manager makes the pager's page fragments belong to this fragment, so
        // their lifecycle follows it.
        WorldCupAdapter adapter = new WorldCupAdapter(getChildFragmentManager(), livelistArray,
                recentlist, fixtureList, poolAList, poolBList, poolLeagueList,
                String.valueOf(leagueCheck));
        viewPager.setAdapter(adapter);
    }

}
