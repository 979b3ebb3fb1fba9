/*
 * Provides a two-tab pager for quiz statistics. Page 0 builds an IndvStatsQuizFrag holding the
 * user score list, and page 1 a CountryStatsQuizFrag holding the country list. Tab titles are
 * taken from tabTitles by position, and the page count is that array's length, so a new tab needs
 * both a title and a getItem branch.
 */
package com.telnetor.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnetor.cricket.Model.IndvQuizStatsModel;
import com.telnetor.cricket.QuizFragment.CountryStatsQuizFrag;
import com.telnetor.cricket.QuizFragment.IndvStatsQuizFrag;

import java.util.ArrayList;

public class QuizStatsAdapter extends FragmentPagerAdapter {

    private String tabTitles[] = new String[]{"Individual", "Country  Ranking"};
    ArrayList<IndvQuizStatsModel> userIndvScoresList;
    ArrayList<IndvQuizStatsModel> countryIndvScoresList;

    public QuizStatsAdapter(FragmentManager fm, ArrayList<IndvQuizStatsModel> userIndvScoresList, ArrayList<IndvQuizStatsModel> countryIndvScoresList) {
        super(fm);
        this.userIndvScoresList = userIndvScoresList;
        this.countryIndvScoresList = countryIndvScoresList;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            IndvStatsQuizFrag frag = new IndvStatsQuizFrag();
            frag.setList(userIndvScoresList);
            return frag;
        } else if (position == 1) {
            CountryStatsQuizFrag frag = new CountryStatsQuizFrag();
            frag.setList(countryIndvScoresList);
            return frag;
        } else {
            // Positions past 1 return null; getCount keeps the pager to two pages.
            return null;
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
