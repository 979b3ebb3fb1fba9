/*
 * Lists individual users' quiz scores, sharing the layout and the CountryStatsAdapt adapter with
 * the country stats screen but keeping the layout's own header labels. The adapter is built once
 * in onCreateView from the list set through setList, so that list must be provided before the view
 * is created.
 */
package com.telnetor.cricket.QuizFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telnetor.cricket.Model.IndvQuizStatsModel;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.CountryStatsAdapt;

import java.util.ArrayList;

public class IndvStatsQuizFrag extends Fragment {
    ArrayList<IndvQuizStatsModel> userIndvScoresList;

    public void setList(ArrayList<IndvQuizStatsModel> list){
        userIndvScoresList = list;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_country_stats_quiz, container, false);

        ListView list_users = view.findViewById(R.id.indv_stats_List);
        list_users.setAdapter(new CountryStatsAdapt(getActivity(), userIndvScoresList));

        return view;
    }
}
