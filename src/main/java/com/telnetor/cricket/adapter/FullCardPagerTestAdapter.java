/*
 * Pages a full scorecard as one FullCardTest_Team1 fragment per innings. The order is the first
 * team's first innings, the second team's first innings, then the two second innings in the same
 * order. The page count comes from Constants.PAGE_COUNT. Tab titles are the batting team names
 * read from shared preferences when the adapter is built.
 */
package com.telnetor.cricket.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telnetor.cricket.Constants.Constants;
import com.telnetor.cricket.PageFragment.FullCardTest_Team1;
import com.telnetor.cricket.models.FullCardBatsman;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class FullCardPagerTestAdapter extends FragmentStatePagerAdapter {
    public int PAGE_COUNT = Constants.PAGE_COUNT;
    public String tabTitles[] = new String[] { "A", "B", "C", "D"};

    ArrayList<FullCardBatsman> teamOneFirst, teamTwoFirst, teamOneSecond, teamTwoSecond;
    public FullCardPagerTestAdapter(FragmentActivity activity, FragmentManager fm, ArrayList<FullCardBatsman> teamOneFirst, ArrayList<FullCardBatsman> teamTwoFirst, ArrayList<FullCardBatsman> teamOneSecond, ArrayList<FullCardBatsman> teamTwoSecond) {
        super(fm);
        this.teamOneFirst = teamOneFirst;
        this.teamTwoFirst = teamTwoFirst;
        this.teamOneSecond = teamOneSecond;
        this.teamTwoSecond = teamTwoSecond;

        // With two pages only the first two titles are filled. Otherwise pages three and four
        // reuse the first and second batting team names.
        if (PAGE_COUNT == 2){
            tabTitles[0] = Utils.retrieveValuesFromSharedPreferences(activity, "firstBatTeamName");
            tabTitles[1] = Utils.retrieveValuesFromSharedPreferences(activity, "secondBatTeamName");
        }
        else {
            tabTitles[0] = Utils.retrieveValuesFromSharedPreferences(activity, "firstBatTeamName");
            tabTitles[1] = Utils.retrieveValuesFromSharedPreferences(activity, "secondBatTeamName");
            tabTitles[2] = Utils.retrieveValuesFromSharedPreferences(activity, "firstBatTeamName");
            tabTitles[3] = Utils.retrieveValuesFromSharedPreferences(activity, "secondBatTeamName");
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }


    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment and hands it its list and page index. Any position above
        // 2 falls to the last branch and gets teamTwoSecond.
        if (position == 0){
            FullCardTest_Team1 fragment= new FullCardTest_Team1();
            fragment.setList(teamOneFirst, position);
            return fragment;
        }
        else if (position == 1){
            FullCardTest_Team1 fragment= new FullCardTest_Team1();
            fragment.setList(teamTwoFirst, position);
            return fragment;
        }
        else if (position == 2){
            FullCardTest_Team1 fragment= new FullCardTest_Team1();
            fragment.setList(teamOneSecond, position);
            return fragment;
        }else{
            FullCardTest_Team1 fragment= new FullCardTest_Team1();
            fragment.setList(teamTwoSecond, position);
            return fragment;
        }

    }



    /**
     * Titles are read by index, so positions must stay within the four entries of tabTitles.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return tabTitles[position];
    }

    /**
     * Left empty, so state saved by FragmentStatePagerAdapter is not restored and pages are
     * rebuilt through getItem.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
