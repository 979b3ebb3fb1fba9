/*
 * Supplies three tabs labelled TEST, ODI and T20, each a player fragment holding its own
 * Playeritem list from the constructor. The pager calls getCount for three pages, getPageTitle for
 * the labels, and getItem to build a tab's fragment.
 */
package com.telnetor.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnetor.cricket.Model.Playeritem;
import com.telnetor.cricket.PageFragment.FragmentPlayerODI;
import com.telnetor.cricket.PageFragment.FragmentPlayerT20;
import com.telnetor.cricket.PageFragment.FragmentPlayerTest;

import java.util.ArrayList;

public class PlayerFragmentPagerAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT = 3;
    private String tabTitles[] = new String[] {"TEST", "ODI","T20"};

    ArrayList<Playeritem> testList;
    ArrayList<Playeritem> odiList;
    ArrayList<Playeritem> t20List;

    FragmentPlayerTest playerTest;
    FragmentPlayerODI playerODI;
    FragmentPlayerT20 playerT20;

    public PlayerFragmentPagerAdapter(FragmentManager fm, ArrayList<Playeritem> testList,ArrayList<Playeritem> odiList,ArrayList<Playeritem> t20List) {
        super(fm);
        this.testList = testList;
        this.odiList = odiList;
        this.t20List = t20List;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps created fragments in the FragmentManager, so this runs only
        // when a tab's fragment does not exist yet, and each field holds the last one built.
        // Position 0 is Test, 1 is ODI, and any other position is T20.
        if(position==0) {
            playerTest = new FragmentPlayerTest();
            playerTest.setList(testList);
            return playerTest;
        }
        else if(position==1){
            playerODI = new FragmentPlayerODI();
            playerODI.setList(odiList);
            return playerODI;
        }
        else{
            playerT20 = new FragmentPlayerT20();
            playerT20.setList(t20List);
            return playerT20;
        }


    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the three labels directly, so the position must be 0 to 2.
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
