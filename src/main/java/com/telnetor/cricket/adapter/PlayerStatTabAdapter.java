/*
 * Supplies a ViewPager with four pages of one player's stats. getItem builds each page fresh for
 * the requested position and gives it the same statsList through setList before returning it. Page
 * titles come from tabTitles at the same index, so titles and pages stay paired by position.
 */
package com.telnetor.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnetor.cricket.Model.PlayerStatsItemsNew;
import com.telnetor.cricket.PlayerStats.pager.FragmentBatting;
import com.telnetor.cricket.PlayerStats.pager.FragmentBowling;
import com.telnetor.cricket.PlayerStats.pager.FragmentInfo_Copy;
import com.telnetor.cricket.PlayerStats.pager.Fragment_Career_Copy;

import java.util.ArrayList;

/**
 * Four fixed tabs of one player's stats, in the order Info, Batting, Bowling, Career. Every page
 * gets the same one-item list.
 */
public class PlayerStatTabAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count and index i titles page i, so adding a tab means extending
     * this array and the branches in getItem together.
     */
    private String tabTitles[] = new String[]{"INFO", "BATTING", "BOWLING", "CAREER"};
    ArrayList<PlayerStatsItemsNew> statsList;

    public PlayerStatTabAdapter(FragmentManager fm, ArrayList<PlayerStatsItemsNew> statsList) {
        super(fm);
        this.statsList = statsList;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            FragmentInfo_Copy info = new FragmentInfo_Copy();
            info.setList(statsList);
            return info;
        } else if (position == 1) {
            FragmentBatting batting = new FragmentBatting();
            batting.setList(statsList);
            return batting;
        } else if (position == 2) {
            FragmentBowling bowling = new FragmentBowling();
            bowling.setList(statsList);
            return bowling;
        } else {
            // Any position other than 0, 1 and 2 falls through to the career page; with four pages
            // that is only position 3.
            Fragment_Career_Copy career = new Fragment_Career_Copy();
            career.setList(statsList);
            return career;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
