/*
 * Supplies the five tabs of a world cup screen: live, results, fixtures, points table and stats.
 * The constructor takes every list up front. Each getItem call builds a new fragment and hands it
 * the list for its tab. The points tab picks one of two fragments from the ptsTableChecker string.
 */
package com.telnetor.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnetor.cricket.Model.PointTable;
import com.telnetor.cricket.WorldCupFragment.FixtureFragment;
import com.telnetor.cricket.WorldCupFragment.LiveFragment;
import com.telnetor.cricket.WorldCupFragment.PointTableFragment;
import com.telnetor.cricket.WorldCupFragment.PointsLeague;
import com.telnetor.cricket.WorldCupFragment.Result;
import com.telnetor.cricket.WorldCupFragment.Stats;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.models.PoolData;

import java.util.ArrayList;

public class WorldCupAdapter extends FragmentPagerAdapter {
    /**
     * Must equal the length of tabTitles, since getPageTitle indexes that array by position.
     */
    final int PAGE_COUNT = 5;
    private String tabTitles[] = new String[]{"Live", "Result",  "Fixture", "Point Table","STATS"};
    ArrayList<MatchData> livelistArray,recentlist,fixtureList;
    ArrayList<PoolData> poolAList,poolBList;
    ArrayList<PointTable> poolLeagueList;
    String ptsTableChecker;
    public WorldCupAdapter(FragmentManager fm, ArrayList<MatchData> livelistArray,ArrayList<MatchData> recentlist,ArrayList<MatchData> fixtureList,ArrayList<PoolData> poolAList,ArrayList<PoolData> poolBList,ArrayList<PointTable> poolLeagueList,String ptsTableChecker){
        super(fm);
        this.livelistArray=livelistArray;
        this.recentlist=recentlist;
        this.fixtureList=fixtureList;
        this.poolAList=poolAList;
        this.poolBList=poolBList;
        this.poolLeagueList=poolLeagueList;
        this.ptsTableChecker=ptsTableChecker;
    }
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
    @Override
    public Fragment getItem(int position) {
        // Each branch sets the list before returning, so the fragment holds its data when the
        // pager attaches it.
        if (position == 0) {
            LiveFragment fragment =new LiveFragment();
            fragment.setList(livelistArray);
            return fragment;
        }else if (position == 1) {

            Result result =new Result();
            result.setList(recentlist);
            return result;
        }
        else if (position == 2) {

            FixtureFragment fragment =new FixtureFragment();
            fragment.setList(fixtureList);
            return fragment;
        }
        else if (position == 3) {
            // The string is compared literally: "false" gives the pool table, fed by both pool
            // lists, and any other value, such as "true", gives the league table. A null checker
            // throws here.
            if (ptsTableChecker.equals("false")) {

                PointTableFragment fragment =new PointTableFragment();
                fragment.setList(poolAList,poolBList);
                return fragment;
            } else {

                PointsLeague pointsLeague =new PointsLeague();
                pointsLeague.setList(poolLeagueList);
                return pointsLeague;
            }
        }
        else {

            // Every position from 4 upward falls here, and Stats gets no list.
            return new Stats();
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
