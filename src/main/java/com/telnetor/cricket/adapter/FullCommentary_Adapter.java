/*
 * Shows ball-by-ball commentary mixed with divider rows from one list of Objects. getItemViewType
 * sorts each entry: a CommentaryModel is an item row inflated from row_item, and anything else is
 * a divider inflated from row_header and bound as a String. Item binding shows the ball number,
 * the description and a badge for special events, hiding each part that is empty.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.models.CommentaryModel;

import java.util.ArrayList;

public class FullCommentary_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * Type codes passed from getItemViewType to onCreateViewHolder and onBindViewHolder; only
     * these two are ever produced.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_DIVIDER = 1;
    /**
     * Holds CommentaryModel entries and divider Strings in display order. Any other entry type
     * would be cast to String at bind time and throw.
     */
    private ArrayList<Object> dataList;

    public FullCommentary_Adapter(Context context, ArrayList< Object> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onClick(View v) {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Dividers get a HeaderView, every other type a MyViewHolder
        if (viewType != TYPE_DIVIDER) {
            View view = inflater.inflate(R.layout.row_item, parent, false);
            return new MyViewHolder(view);
        }
        View view = inflater.inflate(R.layout.row_header, parent, false);
        return new HeaderView(view);
    }


    @Override
    public int getItemViewType(int position) {
            // The type follows the entry's class. For example, a list holding a String and then
            // two CommentaryModels gives types 1, 0, 0.
            return getItem(position) instanceof CommentaryModel ? TYPE_ITEM : TYPE_DIVIDER;

    }



    /**
     * Holds one ball's number, detail text and special badge.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView detail,ballnum,special;
        View mView;

        public MyViewHolder(View mView) {

            super(mView);
            this.mView = mView;
            detail = mView.findViewById(R.id.detail);
            ballnum = mView.findViewById(R.id.ball);
            special = mView.findViewById(R.id.special);
        }
    }



    /**
     * Holds the single text view of a divider row.
     */
    public class HeaderView extends RecyclerView.ViewHolder{

        TextView dec;

        public HeaderView(View itemView) {
            super(itemView);
            dec = itemView.findViewById(R.id.dec);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the entry, so the cast below matches the holder created for
        // that same entry.
        int viewType = getItemViewType(position);
        // Item rows are bound from a CommentaryModel, divider rows from a String
        if (viewType == TYPE_ITEM) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            CommentaryModel commentaryModel = (CommentaryModel) getItem(position);
            // An empty ball number or detail hides its view, as rows are reused for other balls.
            if(!TextUtils.isEmpty(commentaryModel.getBall_Numb())){
                itemHolder.ballnum.setText(commentaryModel.getBall_Numb());
                itemHolder.ballnum.setVisibility(View.VISIBLE);
            }else{
                itemHolder.ballnum.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(commentaryModel.getBall_Detail())){
                itemHolder.detail.setText(commentaryModel.getBall_Detail());
                itemHolder.detail.setVisibility(View.VISIBLE);
            }else{
                itemHolder.detail.setVisibility(View.GONE);
            }
            // The badge is cleared first, as rows are reused for other balls.
            itemHolder.special.setText("");
            itemHolder.special.setBackgroundResource(0);
            if(!TextUtils.isEmpty(commentaryModel.getSpecial_Info())){
                // An exact "4" or "6", or "w", "wd", "lb" or "nb" in any case, gets a drawable
                // badge with no text. Any other value, for example "2", shows as plain text on the
                // cleared background.
                if (commentaryModel.getSpecial_Info().equals("4")){
                    itemHolder.special.setBackgroundResource(R.drawable.four);
                    itemHolder.special.setVisibility(View.VISIBLE);
                }
                else if (commentaryModel.getSpecial_Info().equals("6")){
                    itemHolder.special.setBackgroundResource(R.drawable.six);
                    itemHolder.special.setVisibility(View.VISIBLE);
                }
                else if (commentaryModel.getSpecial_Info().equalsIgnoreCase("w")){
                    itemHolder.special.setBackgroundResource(R.drawable.out);
                    itemHolder.special.setVisibility(View.VISIBLE);
                }
                else if (commentaryModel.getSpecial_Info().equalsIgnoreCase("wd")){
                    itemHolder.special.setBackgroundResource(R.drawable.wd);
                    itemHolder.special.setVisibility(View.VISIBLE);
                }else{
                    if (commentaryModel.getSpecial_Info().equalsIgnoreCase("lb")){
                        itemHolder.special.setBackgroundResource(R.drawable.lb);
                        itemHolder.special.setVisibility(View.VISIBLE);
                    }else{
                        if (commentaryModel.getSpecial_Info().equalsIgnoreCase("nb")){
                            itemHolder.special.setBackgroundResource(R.drawable.nb);
                            itemHolder.special.setVisibility(View.VISIBLE);
                        }else{
                            itemHolder.special.setText(commentaryModel.getSpecial_Info());
                            itemHolder.special.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else{
                // An empty or null special code hides the badge entirely.
                itemHolder.special.setVisibility(View.GONE);
            }
        } else if (viewType == TYPE_DIVIDER) {
            HeaderView headerHolder = (HeaderView) holder;
            String header = (String) getItem(position);
            headerHolder.dec.setText(header);
            // Divider text is set to white on every bind.
            headerHolder.dec.setTextColor(Color.WHITE);
            headerHolder.dec.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the raw entry; callers cast it according to the type from getItemViewType.
     */
    public Object getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default, which gives no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if(dataList != null)
            return dataList.size();
        else
            return 0;


    }


}
