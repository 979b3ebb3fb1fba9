/*
 * Lists polls in a vertical RecyclerView. When the view is created, loadData shows the progress
 * bar, registers a response listener with CommenApiHandler and then asks it for the polls URL. The
 * listener hides the bar, keeps the response data only when the status equals the success code,
 * and calls populateData. populateData attaches a PollsListAdapter only when there is at least one
 * poll.
 */
package com.telnetor.cricket.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.PollsResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.adapter.PollsListAdapter;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.PollsData;
import com.telnetor.cricket.models.PollsResponse;
import com.telnetor.cricket.utilities.AppUrl;

import java.util.ArrayList;

public class PollFragment extends Fragment {
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private ArrayList<PollsData> dataList ;
    FragmentActivity mActivity;
    ProgressBar progressBar;

    public PollFragment() {
        // Required empty public constructor
    }

    public static PollFragment newInstance() {
        PollFragment fragment = new PollFragment();
        // Gives the fragment an empty arguments bundle, so getArguments returns a bundle rather
        // than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_recyclerview, container, false);
        mActivity = getActivity();
        initView(view);
        return view;
    }

    private void initView(View view) {
        dataList = new ArrayList<>();
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recycleView);
        loadData();
    }

    /**
     * The layout manager and animator are set on every call, even when no adapter follows, so an
     * empty result leaves an empty list with no adapter.
     */
    protected void populateData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A null or empty list attaches no adapter, so no rows are shown.
        if (dataList != null && dataList.size() > 0) {
            adapter = new PollsListAdapter(mActivity, dataList);
            recyclerView.setAdapter(adapter);

        }
    }

    protected void loadData() {
       progressBar.setVisibility(View.VISIBLE);
        // Starts each load from an empty list, so a failed status leaves nothing to show.
        dataList = new ArrayList<>();
        // The listener is registered before getPools is called, so it is in place for that
        // request's response.
        CommenApiHandler.setPollsResponseListener(new PollsResponseListener() {
            @Override
            public void onPoolsResponseListener(PollsResponse response) {
                progressBar.setVisibility(View.GONE);
                if(response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)){
                    dataList = response.getData();
                }
                populateData();
            }
        });
        CommenApiHandler.getPools(mActivity,"","","", AppUrl.POLLS);
    }
}
