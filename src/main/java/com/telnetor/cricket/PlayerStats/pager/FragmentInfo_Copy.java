/*
 * Shows a player's playing role, batting style, bowling style and date of birth, taken from the
 * first entry of a list handed in through setList. The list is read only inside onCreateView, so
 * setList has to be called before the view is created. Calling it later does not change what is
 * shown.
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

public class FragmentInfo_Copy extends Fragment {
    TextView playingRole, bat_style, bowl_style, dob;
    ArrayList<PlayerStatsItemsNew> infoStatsList;

    public void setList(ArrayList<PlayerStatsItemsNew> list){
        infoStatsList = list;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_info, container,false);
        bat_style = view.findViewById(R.id.batstyle);
        bowl_style = view.findViewById(R.id.bowlstyle);
        dob = view.findViewById(R.id.dob);
        playingRole=view.findViewById(R.id.pob);
        // With a null or empty list the four text views keep the layout's text; entries past index
        // 0 are never read.
        if(infoStatsList!=null && infoStatsList.size()>0){
            playingRole.setText(infoStatsList.get(0).getInfoPlayStyle());
            bat_style.setText(infoStatsList.get(0).getInfoBatStyle());
            bowl_style.setText(infoStatsList.get(0).getInfoBowStyle());
            dob.setText(infoStatsList.get(0).getInfoDob());
        }
        return  view;
    }
}
