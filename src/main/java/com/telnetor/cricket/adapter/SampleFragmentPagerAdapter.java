/*
 * Feeds a three-tab pager with Test, ODI and T20 ranking fragments, handing each fragment the
 * matching TeamItem list given to the constructor. Page order and the tab title array must stay
 * aligned: index 0 is Test, 1 is ODI and 2 is T20.
 */
package com.telnetor.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnetor.cricket.Model.TeamItem;
import com.telnetor.cricket.PageFragment.FragmentODI;
import com.telnetor.cricket.PageFragment.FragmentT20;
import com.telnetor.cricket.PageFragment.FragmentTest;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {


    final int PAGE_COUNT = 3;
    private String tabTitles[] = new String[]{"TEST", "ODI", "T20"};
    FragmentTest fragmentTest;
    FragmentODI fragmentODI;
    FragmentT20 fragmentT20;
    ArrayList<TeamItem> testList;
    ArrayList<TeamItem> odiList;
    ArrayList<TeamItem> t20List;

    public SampleFragmentPagerAdapter(FragmentManager fm, ArrayList<TeamItem> testList, ArrayList<TeamItem> odiList, ArrayList<TeamItem> t20List) {
        super(fm);
        this.testList = testList;
        this.odiList = odiList;
        this.t20List = t20List;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment and stores it in a field, replacing any earlier one. The
        // list for the requested page must be non-null because its size is logged first. Any
        // position other than 0 or 1 falls through to the T20 page.
        if (position == 0) {
            fragmentTest = new FragmentTest();
            Utils.showLoger("testList "+testList.size());
            fragmentTest.setList(testList);
            return fragmentTest;
        } else if (position == 1) {
            fragmentODI = new FragmentODI();
            Utils.showLoger("odiList "+odiList.size());
            fragmentODI.setList(odiList);
            return fragmentODI;
        } else {
            fragmentT20 = new FragmentT20();
            Utils.showLoger("t20List "+t20List.size());
            fragmentT20.setList(t20List);
            return fragmentT20;

        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
