/*
 * Drives a two-page pager with one squad fragment per team, creating a fresh fragment whenever the
 * pager asks for a page.
 */
package com.telnetor.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnetor.cricket.PageFragment.Squad_Team1;
import com.telnetor.cricket.PageFragment.Squad_Team2;

public class SquadPagerAdapter extends FragmentPagerAdapter {

    public static int PAGE_COUNT = 2;

    /**
     * Public and static, so code elsewhere can set both team names as tab titles. They start empty
     * and are shared by every instance.
     */
    public static String tabTitles[] = new String[]{"", ""};


    public SquadPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new Squad_Team1();
        } else {
            return new Squad_Team2();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
