package com.telnetor.cricket.PlayerStats.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telnetor.cricket.Model.PlayerStatsItemsNew;
import com.telnetor.cricket.R;

import java.util.ArrayList;

/**
 * A table of one player's figures with a column each for Test, ODI and T20. The subclass names
 * the rows.
 */
public abstract class FragmentFigures extends Fragment {
    ArrayList<PlayerStatsItemsNew> figuresList;

    public void setList(ArrayList<PlayerStatsItemsNew> list){
        figuresList = list;
    }

    /** One row per figure: its label, then the Test, ODI and T20 values. */
    abstract String[][] rows(PlayerStatsItemsNew item);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_figures, container, false);
        TableLayout table = view.findViewById(R.id.figures);
        if(figuresList!=null && figuresList.size()>0){
            for (String[] row : rows(figuresList.get(0))) {
                TableRow tableRow = new TableRow(getActivity());
                for (String value : row) {
                    TextView cell = (TextView) inflater.inflate(R.layout.players_figure_cell, tableRow, false);
                    cell.setText(value);
                    tableRow.addView(cell);
                }
                table.addView(tableRow);
            }
        }
        return view;
    }
}
