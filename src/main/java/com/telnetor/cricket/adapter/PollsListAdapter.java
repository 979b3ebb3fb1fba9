/*
 * Shows a list of polls with up to four answers, lets the user vote once per poll, and draws each
 * answer's share of the votes as a progress bar next to its raw count. A vote is kept in shared
 * preferences under the poll id followed by "PoolKey". onBindViewHolder reads that value and
 * either draws the results with the chosen radio locked, or wires click listeners on the four
 * radios. A click sets the adapter-wide currentSelect and disables the other radios.
 * prepareProgressBar then raises the counts locally, redraws them through setProgressBar, sends
 * the vote through CommenApiHandler in updatePools, and stores the choice. A reply that is not a
 * success writes -1 back, which the bind path reads as not yet voted.
 */
package com.telnetor.cricket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.PollsResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.PollsData;
import com.telnetor.cricket.models.PollsResponse;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class PollsListAdapter extends RecyclerView.Adapter<PollsListAdapter.MyViewHolder> {


    /**
     * Polls are held by reference, and setProgressBar writes updated counts back into these same
     * objects.
     */
    ArrayList<PollsData> dataList;
    FragmentActivity mActivity;

    public PollsListAdapter(FragmentActivity mActivity, ArrayList<PollsData> list) {
        this.dataList = list;
        this.mActivity = mActivity;
    }


    @Override
    public PollsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pools_item_rows, parent, false);

        return new PollsListAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder, together with the listeners it captured for a
        // final position, is only reused for that same row. onCreateViewHolder still inflates a
        // single layout for every row.
        return position;
    }

    @Override
    public void onBindViewHolder(final PollsListAdapter.MyViewHolder holder, final int position) {

        holder.txtQuestion.setText(dataList.get(position).getQuestion());
        // Answer 1 is always shown. Answers 2 to 4 are hidden when null or empty, so a two-answer
        // poll hides the ans3 and ans4 rows.
        holder.txtAns1.setText(dataList.get(position).getAns1());

        if (dataList.get(position).getAns2() != null && !dataList.get(position).getAns2().isEmpty()) {
            holder.ans2Layout.setVisibility(View.VISIBLE);
            holder.txtAns2.setText(dataList.get(position).getAns2());
        } else {
            holder.ans2Layout.setVisibility(View.GONE);
        }

        if (dataList.get(position).getAns3() != null && !dataList.get(position).getAns3().isEmpty()) {
            holder.txtAns3.setText(dataList.get(position).getAns3());
            holder.ans3Layout.setVisibility(View.VISIBLE);
        } else {
            holder.ans3Layout.setVisibility(View.GONE);
        }

        if (dataList.get(position).getAns4() != null && !dataList.get(position).getAns4().isEmpty()) {
            holder.txtAns4.setText(dataList.get(position).getAns4());
            holder.ans4Layout.setVisibility(View.VISIBLE);
        } else {
            holder.ans4Layout.setVisibility(View.GONE);
        }

        // For poll id 12 the key is "12PoolKey", and the stored value is the chosen answer number
        // from 1 to 4.
        int prefValue = Utils.retrieveIntValuesFromSharedPreferences(mActivity, dataList.get(position).getId() + "PoolKey");

        // Any value other than -1 counts as an existing vote. The bars are drawn from the counts
        // already in the list, without adding a vote, and the radios are locked on the stored
        // choice.
        if (prefValue != -1) {
            setProgressBar(holder.p1, holder.p2, holder.p3, holder.p4,
                    dataList.get(position).getAns1Count(), dataList.get(position).getAns2Count(), dataList.get(position).getAns3Count(),
                    dataList.get(position).getAns4Count(),
                    dataList.get(position).getTotalCount(), position,
                    holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);

            setPreValue(holder.r1, holder.r2, holder.r3, holder.r4, prefValue, position);

        } else {
            // Each listener writes its answer number into the shared currentSelect before
            // prepareProgressBar reads it, so that assignment has to come first.
            holder.r1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSelect = 1;
                    resetRadio(holder.r2, holder.r3, holder.r4);

                    prepareProgressBar(position, holder.p1, holder.p2, holder.p3, holder.p4,
                            holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);
                }
            });


            // Same pattern for answer 2: the other three radios are unchecked and disabled before
            // the tallies are updated.
            holder.r2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSelect = 2;
                    resetRadio(holder.r1, holder.r3, holder.r4);

                    prepareProgressBar(position, holder.p1, holder.p2, holder.p3, holder.p4,
                            holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);
                }
            });

            // Same pattern for answer 3.
            holder.r3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSelect = 3;
                    resetRadio(holder.r1, holder.r2, holder.r4);

                    prepareProgressBar(position, holder.p1, holder.p2, holder.p3, holder.p4,
                            holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);
                }
            });

            // Same pattern for answer 4. The order in which the other radios are passed to
            // resetRadio does not matter.
            holder.r4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSelect = 4;
                    resetRadio(holder.r1, holder.r3, holder.r2);

                    prepareProgressBar(position, holder.p1, holder.p2, holder.p3, holder.p4,
                            holder.txtTotalCount1, holder.txtTotalCount2, holder.txtTotalCount3, holder.txtTotalCount4);
                }
            });

        }

    }

    /**
     * Unchecks and disables the three radios passed in and leaves the picked one enabled. A second
     * tap on the picked radio reaches prepareProgressBar, which stops at its stored-choice check.
     */
    private void resetRadio(RadioButton first, RadioButton second, RadioButton third) {
        first.setChecked(false);
        second.setChecked(false);
        third.setChecked(false);

        first.setEnabled(false);
        second.setEnabled(false);
        third.setEnabled(false);
    }

    /**
     * These fields belong to the adapter as a whole, not to a row or holder. currentSelect is
     * written by the click listeners and read by prepareProgressBar, updatePools and the log
     * lines.
     */
    int currentSelect = 0;
    int preSelect = 0;
    int prePosition = 0;

    /**
     * The prePosition parameter is the tapped row's position and shadows the field of the same
     * name, which is only reached through this. The new tallies are the row's current counts plus
     * one vote.
     */
    private void prepareProgressBar(int prePosition, ProgressBar p1, ProgressBar p2, ProgressBar p3, ProgressBar p4,
                                    TextView txtTotalCount1, TextView txtTotalCount2, TextView txtTotalCount3, TextView txtTotalCount4) {

        Utils.showLoger("prepareProgressBar  preSelect " + preSelect + " currentSelect " + currentSelect);

        //if check selection is same no need to call methods
        if (Utils.retrieveIntValuesFromSharedPreferences(mActivity, dataList.get(prePosition).getId() + "PoolKey") == currentSelect) {
            // Returning before any count is touched keeps a repeated tap from adding a second
            // vote.
            return;
        }

        int updatedTotalPoll = dataList.get(prePosition).getTotalCount();
        int updatedAns1 = dataList.get(prePosition).getAns1Count();
        int updatedAns2 = dataList.get(prePosition).getAns2Count();
        int updatedAns3 = dataList.get(prePosition).getAns3Count();
        int updatedAns4 = dataList.get(prePosition).getAns4Count();


        // this. is required here because the parameter has the same name as the field.
        this.prePosition = prePosition;
        preSelect = currentSelect;

        // The total always grows by one. With counts 3, 2, 1, 0 and a total of 6, choosing answer
        // 2 gives 3, 3, 1, 0 out of 7.
        updatedTotalPoll = updatedTotalPoll + 1;

        if (currentSelect == 1) {
            updatedAns1 = updatedAns1 + 1;
        } else if (currentSelect == 2) {
            updatedAns2 = updatedAns2 + 1;
        } else if (currentSelect == 3) {
            updatedAns3 = updatedAns3 + 1;
        } else if (currentSelect == 4) {
            updatedAns4 = updatedAns4 + 1;
        }

        // Besides redrawing, this saves the raised counts into the list item, so the next bind of
        // this row draws them without incrementing again.
        setProgressBar(p1, p2, p3, p4, updatedAns1, updatedAns2, updatedAns3, updatedAns4, updatedTotalPoll, prePosition,
                txtTotalCount1, txtTotalCount2, txtTotalCount3, txtTotalCount4);


        // The server update goes out before the choice is stored locally; a reply that does not
        // take the vote clears the stored choice again.
        updatePools(String.valueOf(dataList.get(prePosition).getId()));

        preSelect = currentSelect;
        this.prePosition = prePosition;

        // Later binds read this stored answer number to lock the radios and to skip counting.
        Utils.storeIntValuesInSharedPreferences(mActivity, dataList.get(prePosition).getId() + "PoolKey", preSelect);

    }

    /**
     * Each percentage is count times 100 divided by the total, using integer division that
     * truncates. For example, 3 votes out of 8 give 300 / 8 = 37. The counts are also saved into
     * the list item at position, and their decimal text is shown in the four count labels.
     */
    private void setProgressBar(ProgressBar p1, ProgressBar p2, ProgressBar p3, ProgressBar p4, final int updatedAns1, final int updatedAns2,
                                final int updatedAns3, final int updatedAns4, final int updatedTotalPoll, final int position,
                                final TextView txtTotalCount1, TextView txtTotalCount2, TextView txtTotalCount3, TextView txtTotalCount4) {

        Utils.showLoger("setProgressBar  preSelect " + preSelect + " currentSelect " + currentSelect);

        int value1 = (updatedAns1 * 100) / updatedTotalPoll;
        int value2 = (updatedAns2 * 100) / updatedTotalPoll;
        int value3 = (updatedAns3 * 100) / updatedTotalPoll;
        int value4 = (updatedAns4 * 100) / updatedTotalPoll;

        p1.setProgress(value1);
        p2.setProgress(value2);
        p3.setProgress(value3);
        p4.setProgress(value4);

        //store updated count locally
        dataList.get(position).setAns1Count(updatedAns1);
        dataList.get(position).setAns2Count(updatedAns2);
        dataList.get(position).setAns3Count(updatedAns3);
        dataList.get(position).setAns4Count(updatedAns4);
        dataList.get(position).setTotalCount(updatedTotalPoll);

        // Appending "" turns the int into its decimal text, so TextView receives a string and does
        // not treat the number as a resource id.
        txtTotalCount1.setText(updatedAns1 + "");
        txtTotalCount2.setText(updatedAns2 + "");
        txtTotalCount3.setText(updatedAns3 + "");
        txtTotalCount4.setText(updatedAns4 + "");

    }

    /**
     * Posts the vote for this poll id to AppUrl.POLLSUpdate, naming the answer fields through
     * getKey. The reply listener is installed on the handler before the request is issued.
     */
    private void updatePools(final String id) {
        // A vote the server did not take is not kept, so the poll can be voted on again.
        CommenApiHandler.setPollsResponseListener(new PollsResponseListener() {
            @Override
            public void onPoolsResponseListener(PollsResponse mPollsResponse) {
                // Calling equals on the constant means a reply with a null status counts as a
                // failure instead of throwing.
                if (!AppUrl.SERVER_RESPONSE_CODE_SUCCESS.equals(mPollsResponse.getStatus())) {
                    Utils.storeIntValuesInSharedPreferences(mActivity, id + "PoolKey", -1);
                }
            }
        });

        CommenApiHandler.getPools(mActivity, id, getKey(currentSelect), getKey(preSelect), AppUrl.POLLSUpdate);

    }

    /**
     * Restores a stored vote: the matching radio is checked and the other three are unchecked and
     * disabled. A value outside 1 to 4 changes no radio but still sets preSelect and prePosition.
     */
    private void setPreValue(RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4, int preValue, int postion) {

        preSelect = preValue;
        prePosition = postion;
        if (preValue == 1) {
            r1.setChecked(true);
            resetRadio(r4, r3, r2);
        } else if (preValue == 2) {
            r2.setChecked(true);
            resetRadio(r4, r3, r1);
        } else if (preValue == 3) {
            r3.setChecked(true);
            resetRadio(r4, r1, r2);
        } else if (preValue == 4) {
            r4.setChecked(true);
            resetRadio(r1, r3, r2);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no polls.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Maps an answer number to the count field name sent to the server. The values 1, 2 and 3 get
     * their own names, and every other value, including 4 and 0, falls through to "ans4Count".
     */
    private String getKey(int currentSelect) {
        String key = "ans4Count";
        if (currentSelect == 1) {
            key = "ans1Count";
        } else if (currentSelect == 2) {
            key = "ans2Count";
        } else if (currentSelect == 3) {
            key = "ans3Count";
        }

        return key;
    }


    /**
     * Holds each poll row's question, answer texts, count labels, progress bars, radios and answer
     * rows, numbered 1 to 4, so binding can show, hide and fill them by answer number.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        View mView;

        TextView txtQuestion, txtAns1, txtAns2, txtAns3, txtAns4, txtTotalCount1, txtTotalCount2, txtTotalCount3, txtTotalCount4;
        ProgressBar p1, p2, p3, p4;

        RadioButton r1, r2, r3, r4;

        RelativeLayout ans1Layout, ans2Layout, ans3Layout, ans4Layout;
        ImageView teamFlag;

        public MyViewHolder(View v) {
            super(v);

            mView = v;
            txtQuestion = itemView.findViewById(R.id.txtQuestion);
            txtAns1 = itemView.findViewById(R.id.txtAns1);
            txtAns2 = itemView.findViewById(R.id.txtAns2);
            txtAns3 = itemView.findViewById(R.id.txtAns3);
            txtAns4 = itemView.findViewById(R.id.txtAns4);

            txtTotalCount1 = itemView.findViewById(R.id.txtTotalCount1);
            txtTotalCount2 = itemView.findViewById(R.id.txtTotalCount2);
            txtTotalCount3 = itemView.findViewById(R.id.txtTotalCount3);
            txtTotalCount4 = itemView.findViewById(R.id.txtTotalCount4);

            p1 = itemView.findViewById(R.id.p1);
            p2 = itemView.findViewById(R.id.p2);
            p3 = itemView.findViewById(R.id.p3);
            p4 = itemView.findViewById(R.id.p4);

            r1 = itemView.findViewById(R.id.r1);
            r2 = itemView.findViewById(R.id.r2);
            r3 = itemView.findViewById(R.id.r3);
            r4 = itemView.findViewById(R.id.r4);

            ans1Layout = itemView.findViewById(R.id.ans1Layout);
            ans2Layout = itemView.findViewById(R.id.ans2Layout);
            ans3Layout = itemView.findViewById(R.id.ans3Layout);
            ans4Layout = itemView.findViewById(R.id.ans4Layout);

        }
    }
}
