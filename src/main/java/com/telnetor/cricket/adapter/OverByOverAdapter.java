/*
 * Feeds a tabbed pager with over-by-over pages, one OverByOverDataFragment per tab, each given one
 * team's list from OverByOverDataArray. Constants.PAGE_COUNT decides whether there are two tabs or
 * four. The constructor reads the tab titles from shared preferences under "firstBatTeamName" and
 * "secondBatTeamName". The pager then calls getCount, and getItem and getPageTitle for each
 * position.
 */
package com.telnetor.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telnetor.cricket.Constants.Constants;
import com.telnetor.cricket.PageFragment.OverByOverDataFragment;
import com.telnetor.cricket.models.OverByOverDataArray;
import com.telnetor.cricket.utilities.Utils;

public class OverByOverAdapter extends FragmentStatePagerAdapter {
        /**
         * Copied from Constants when the adapter is built; both the page count and the title
         * branch below depend on it.
         */
        public int PAGE_COUNT = Constants.PAGE_COUNT;
        public String tabTitles[] = new String[] {"A", "B","C","D"};
        FragmentActivity activity;
        OverByOverDataArray data;


        public OverByOverAdapter(FragmentActivity activity, FragmentManager fm, OverByOverDataArray data, boolean isTestings) {
            super(fm);
            this.activity = activity;
            this.data =  data;
            // With two pages only titles 0 and 1 are replaced, and titles 2 and 3 keep their
            // defaults but are never asked for, since getCount returns 2. With any other count all
            // four are set, and tabs 2 and 3 reuse the first and second names.
            if(PAGE_COUNT == 2){
                tabTitles[0] = Utils.retrieveValuesFromSharedPreferences(activity,"firstBatTeamName");
                tabTitles[1] = Utils.retrieveValuesFromSharedPreferences(activity,"secondBatTeamName");

            }else{
                tabTitles[0] = Utils.retrieveValuesFromSharedPreferences(activity,"firstBatTeamName");
                tabTitles[1] = Utils.retrieveValuesFromSharedPreferences(activity,"secondBatTeamName");
                tabTitles[2] = Utils.retrieveValuesFromSharedPreferences(activity,"firstBatTeamName");
                tabTitles[3] = Utils.retrieveValuesFromSharedPreferences(activity,"secondBatTeamName");
            }

        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment, since FragmentStatePagerAdapter may call this again
            // for a position after destroying its fragment. Positions 0, 1 and 2 take team1 to
            // team3; every other position takes team4. setList also receives the position.
            if(position==0) {
                OverByOverDataFragment fragment = new OverByOverDataFragment();
                fragment.setList(data.getTeam1(),position);
                return fragment;
            }else if(position==1){
               OverByOverDataFragment fragment = new OverByOverDataFragment();
                fragment.setList(data.getTeam2(),position);
                return fragment;
            }else if(position==2){
               OverByOverDataFragment fragment = new OverByOverDataFragment();
                fragment.setList(data.getTeam3(),position);
                return fragment;
            }else{
                OverByOverDataFragment fragment = new OverByOverDataFragment();
                fragment.setList(data.getTeam4(),position);
                return fragment;
            }


        }
        @Override
        public CharSequence getPageTitle(int position) {
            // The array has four slots, so only positions 0 to 3 are valid here.
            return tabTitles[position];
        }
    }
