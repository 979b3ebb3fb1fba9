/*
 * Shows a player ranking list. setList keeps the given list by reference, and onCreateView hands
 * it to a new Player_Adapter in a vertical RecyclerView.
 */
package com.telnetor.cricket.PageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Model.Playeritem;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.Player_Adapter;

import java.util.ArrayList;

/**
 * One format's player ranking list, a row per player. FragmentPlayerODI and FragmentPlayerT20 are
 * the same page for the other formats.
 */
public class FragmentPlayerTest extends Fragment {
    ArrayList<Playeritem> playerList;

    /**
     * Must run before the view is made, otherwise the adapter is built with a null list.
     */
    public void setList(ArrayList<Playeritem> list) {
        playerList = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recyclerview, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list held when the view is made. A later setList changes only the
        // field, so the shown rows change only when the view is made again.
        recyclerView.setAdapter(new Player_Adapter(getActivity(), playerList));
        return view;
    }
}
