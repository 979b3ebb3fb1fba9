/*
 * Shows one row per over, with the over number and up to six ball cells, from a list of
 * OverByOverData. onBindViewHolder hides all six cells, then passes each ball's string to
 * setOverData. setOverData reads the string's first letter to choose between run text, a four or
 * six background, or the out background. updateList swaps the list held by reference, so later
 * binds and getItemCount read the new one.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.models.OverByOverData;

import java.util.ArrayList;

public class Over_Adapter extends RecyclerView.Adapter<Over_Adapter.MyViewHolder> implements View.OnClickListener{
    private static LayoutInflater inflater = null;
    Context context;

    ArrayList<OverByOverData> dataList;

    public Over_Adapter(ArrayList<OverByOverData> dataList, FragmentActivity homeActivity) {
        this.dataList = dataList;
        this.context = homeActivity;

    }

    /**
     * Adopts the new list and redraws every row.
     */
    public void updateList(ArrayList<OverByOverData> dataList){
        // getItemCount reads this field, so passing null shows an empty list.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.overadapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Hiding first is needed because setOverData only ever hides a cell for "0"; without this,
        // a recycled holder would keep cells visible from the over it showed before.
        holder.ball1.setVisibility(View.GONE);
        holder.ball2.setVisibility(View.GONE);
        holder.ball3.setVisibility(View.GONE);
        holder.ball4.setVisibility(View.GONE);
        holder.ball5.setVisibility(View.GONE);
        holder.ball6.setVisibility(View.GONE);
        if(dataList.size()!=0){

        // The label joins the text with the over number, e.g. an over number of 5 gives "Over No:
        // 5".
        holder.overno.setText("Over No: "+dataList.get(position).getOverno());

            setOverData(dataList.get(position).getBall1(),holder.ball1);
            setOverData(dataList.get(position).getBall2(),holder.ball2);
            setOverData(dataList.get(position).getBall3(),holder.ball3);
            setOverData(dataList.get(position).getBall4(),holder.ball4);
            setOverData(dataList.get(position).getBall5(),holder.ball5);
            setOverData(dataList.get(position).getBall6(),holder.ball6);


        }
    }

    @Override
    public int getItemCount() {
        if(dataList!=null)
        return dataList.size();

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The prefix decides how a ball is drawn. "r" shows runs as text, "b" a boundary background,
     * "w" the out background, "e" the text before the first comma, and "0" keeps the cell hidden.
     * The cell is cleared first; null and any other value leave it hidden and blank.
     */
    private void setOverData(String ball, TextView view){
        // Clearing the text and background first matters because the view may come from another
        // over and would otherwise keep its run text or four background.
        String val = "";
        view.setText(val);
        view.setBackgroundResource(0);
        if(ball!=null){
            if(ball.startsWith("r")){
               // The last character is what is shown, e.g. "r2" shows "2".
               val = ball.substring(ball.length() - 1);
                view.setVisibility(View.VISIBLE);
                view.setText(val);

            }else if(ball.startsWith("b")){
               val = ball.substring(ball.length() - 1);
                view.setVisibility(View.VISIBLE);
                // "b4" gets the four background, and any other last character, as in "b6", gets
                // the six background; no text is set.
                if(val.equalsIgnoreCase("4")){
                    view.setBackgroundResource(R.drawable.four);
                }else{
                    view.setBackgroundResource(R.drawable.six);
                }
            }else if(ball.startsWith("w")){
                view.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.out);

            }else if(ball.startsWith("e")){
                // parts[0] keeps the leading letter, e.g. "e1,x" shows "e1".
                String parts[] = ball.split(",");
                if(parts.length>0){
                    view.setVisibility(View.VISIBLE);
                    view.setText(parts[0]);
                }
            } else if(ball.equalsIgnoreCase("0")){
                view.setVisibility(View.GONE);
            }

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * These initializers run after super(itemView), so they search the inflated row. The six
         * cells map in order to the layout ids name, run, overstre, a, b and c.
         */
        TextView ball1 = itemView.findViewById(R.id.name);
        TextView ball2 = itemView.findViewById(R.id.run);
        TextView ball3 = itemView.findViewById(R.id.overstre);
        TextView ball4 = itemView.findViewById(R.id.a);
        TextView ball5 = itemView.findViewById(R.id.b);
        TextView ball6 = itemView.findViewById(R.id.c);
        TextView overno = itemView.findViewById(R.id.overno);
        View mView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

        }
    }
}
