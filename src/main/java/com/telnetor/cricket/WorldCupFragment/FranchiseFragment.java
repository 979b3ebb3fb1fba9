/*
 * Shows the franchise list handed in through setList in a ListView, using FranchiseAdapter. The
 * list must be set before onCreateView runs, since it is passed to the adapter there.
 */
package com.telnetor.cricket.WorldCupFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.telnetor.cricket.Model.FranchiseModel;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.FranchiseAdapter;

import java.util.ArrayList;

public class FranchiseFragment extends Fragment {

    ArrayList<FranchiseModel> franchiseList;

    /**
     * Stores the caller's list reference, and the adapter built in onCreateView reads this same
     * list.
     */
    public void setList(ArrayList<FranchiseModel> franchiseList){
        this.franchiseList = franchiseList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_wc_franchise, container, false);

        ListView lv = root.findViewById(R.id.listviewFranchise);
        lv.setAdapter(new FranchiseAdapter(getActivity(), franchiseList));

        return root;

    }

}
