/*
 * Feeds a tabbed pager with fall-of-wickets pages, one FallOFWicketsPagerFragment per tab, each
 * given one team's wicket list from FallOfWicketsDataArray. Constants.PAGE_COUNT sets whether
 * there are two or four tabs. The constructor fills the tab titles from shared preferences under
 * "firstBatTeamName" and "secondBatTeamName". The pager then asks for getCount, getItem and
 * getPageTitle per position.
 */
package com.telnetor.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telnetor.cricket.Constants.Constants;
import com.telnetor.cricket.Model.FallOfWicketsDataArray;
import com.telnetor.cricket.PageFragment.FallOFWicketsPagerFragment;
import com.telnetor.cricket.utilities.Utils;

public class PagerAdapterFallofWickets extends FragmentStatePagerAdapter {

        /**
         * Copied from Constants at construction; getCount and the title branch below both read it.
         */
        public int PAGE_COUNT = Constants.PAGE_COUNT;
        public String tabTitles[] = new String[] {"A", "B","C","D"};
        FallOfWicketsDataArray data;
        FragmentActivity activity;

        public PagerAdapterFallofWickets(FragmentActivity activity , FragmentManager fm, FallOfWicketsDataArray data) {
            super(fm);
            this.activity = activity;
            this.data = data;
            // With two pages only titles 0 and 1 are replaced, and the other two are never asked
            // for. With any other count all four are set, and tabs 2 and 3 repeat the first and
            // second names.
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
            // A new fragment is built on each call, because FragmentStatePagerAdapter may ask
            // again after destroying a page. Positions 0 to 2 take team1_wicket to team3_wicket;
            // any other position takes team4_wicket, and setList also gets the position.
            if(position==0){
                FallOFWicketsPagerFragment fragment = new FallOFWicketsPagerFragment();
                fragment.setList(data.getTeam1_wicket(),position);
                return fragment;
            }else  if(position==1){
                FallOFWicketsPagerFragment fragment = new FallOFWicketsPagerFragment();
                fragment.setList(data.getTeam2_wicket(),position);
                return fragment;
            }else if(position==2){
                FallOFWicketsPagerFragment fragment = new FallOFWicketsPagerFragment();
                fragment.setList(data.getTeam3_wicket(),position);
                return fragment;
            }else {
                FallOFWicketsPagerFragment fragment = new FallOFWicketsPagerFragment();
                fragment.setList(data.getTeam4_wicket(),position);
                return fragment;
            }

    }

        @Override
        public CharSequence getPageTitle(int position) {
            // The array has four slots, so only positions 0 to 3 are valid.
            return tabTitles[position];
        }
    }
