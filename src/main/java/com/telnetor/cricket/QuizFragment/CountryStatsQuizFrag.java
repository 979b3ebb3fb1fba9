/*
 * Lists per-country quiz results in a ListView, using CountryStatsAdapt over the list given
 * through setList. It reuses the layout of the individual stats screen but relabels the two header
 * columns for country data. setList must be called before the view is created, because the adapter
 * is built once from the list held at that moment.
 */
package com.telnetor.cricket.QuizFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telnetor.cricket.Model.IndvQuizStatsModel;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.CountryStatsAdapt;

import java.util.ArrayList;

public class CountryStatsQuizFrag extends Fragment {

    ArrayList<IndvQuizStatsModel> countryScoresList;

    public void setList(ArrayList<IndvQuizStatsModel> list){
        countryScoresList = list;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view=inflater.inflate(R.layout.fragment_country_stats_quiz,container,false);

        // The header labels are overwritten here, while the individual stats fragment leaves them
        // as the layout sets them.
        TextView user = view.findViewById(R.id.indvUserName);
        user.setText("T Users");

        TextView score = view.findViewById(R.id.indvScore);
        score.setText("Avg Score");

        ListView list_country = view.findViewById(R.id.indv_stats_List);
        list_country.setAdapter(new CountryStatsAdapt(getActivity(), countryScoresList));

        return view;
    }
}
