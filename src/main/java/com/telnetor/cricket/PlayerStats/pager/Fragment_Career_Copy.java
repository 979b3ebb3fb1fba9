/*
 * Shows a player's debut and last-match values for Test, ODI and T20 cricket, taken from the first
 * entry of a list passed in with setList. The list is read only when onCreateView builds the view,
 * so it must be set before the fragment is shown. Later changes to it are not reflected.
 */
package com.telnetor.cricket.PlayerStats.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telnetor.cricket.Model.PlayerStatsItemsNew;
import com.telnetor.cricket.R;

import java.util.ArrayList;

public class Fragment_Career_Copy extends Fragment {
    TextView test,lasttest,t20,lastt20,odi,lastodi;
    ArrayList<PlayerStatsItemsNew> careerStatsList;
    public void setList(ArrayList<PlayerStatsItemsNew> list){
        careerStatsList = list;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_career,container,false);
       test=view.findViewById(R.id.testdb);
        lasttest=view.findViewById(R.id.lasttest);
        odi=view.findViewById(R.id.odudebut);
        lastodi=view.findViewById(R.id.lastodi);
        t20=view.findViewById(R.id.t20debut);
        lastt20=view.findViewById(R.id.lastt20);

        // Each format fills a debut and a last field as a pair; a null or empty list leaves all
        // six text views at their layout defaults, and only index 0 is used.
        if(careerStatsList!=null && careerStatsList.size()>0){
            test.setText(careerStatsList.get(0).getCarTDeb());
            lasttest.setText(careerStatsList.get(0).getCarTLast());
            odi.setText(careerStatsList.get(0).getCarODeb());
            lastodi.setText(careerStatsList.get(0).getCarOLast());
            t20.setText(careerStatsList.get(0).getCarT2Deb());
            lastt20.setText(careerStatsList.get(0).getCarT2Last());
        }



        return  view;
    }

}
