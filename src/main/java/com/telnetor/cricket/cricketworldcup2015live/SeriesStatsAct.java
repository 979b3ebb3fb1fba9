/*
 * Fetches series statistics each time the view is created and fills a two-line list from the
 * reply. onCreateView registers a callback in MatchApiHandler's static listener slot and then
 * starts the request. The callback hides the spinner and either passes the data to showRows or
 * shows the reply's message. showRows turns each series into a title row and a single totals line.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.telnetor.cricket.Interfaces.SeriesStatsResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.SeriesStatsDataResponse;
import com.telnetor.cricket.handler.MatchApiHandler;
import com.telnetor.cricket.models.SeriesStatsData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Series stats, a fragment despite its name: one row per series with its matches, runs, wickets,
 * fours and sixes (MatchApiHandler.getSeriesSTats). A failure shows the reply's message.
 */
public class SeriesStatsAct extends Fragment {

    ProgressBar progressBar;
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.series_stats, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        listView = view.findViewById(R.id.seriesList);
        // The handler's listener is static and unset until here, so it is set before the request.
        MatchApiHandler.seSeriesStatsResponseListner(new SeriesStatsResponseListner() {
            @Override
            public void onSeriesStatsResponseListner(SeriesStatsDataResponse response) {
                // Hidden before the branch, so the spinner goes away on success and on failure
                // alike.
                progressBar.setVisibility(View.GONE);
                // The constant is the receiver of equals, so a null status falls to the alert
                // instead of throwing; a success status with null data also shows the message.
                if (AppUrl.SERVER_RESPONSE_CODE_SUCCESS.equals(response.getStatus()) && response.getData() != null) {
                    showRows(response.getData());
                } else {
                    Utils.showAlert(getActivity(), response.getMessage());
                }
            }
        });
        MatchApiHandler.getSeriesSTats(getActivity());
        return view;
    }

    private void showRows(ArrayList<SeriesStatsData> series) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (SeriesStatsData data : series) {
            Map<String, String> row = new HashMap<>();
            row.put("title", data.getSeason_name());
            // Example: 5 matches, 1200 runs, 40 wickets, 100 fours and 30 sixes give "Matches 5
            // Runs 1200   Wickets 40   4s 100   6s 30".
            row.put("totals", "Matches " + data.getMatches() + "   Runs " + data.getRuns() + "   Wickets " + data.getWickets()
                    + "   4s " + data.getFours() + "   6s " + data.getSixes());
            rows.add(row);
        }
        // The key array and id array pair up by position, so "title" fills text1 and "totals"
        // fills text2; an empty series list gives an empty list with no message.
        listView.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "totals"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
