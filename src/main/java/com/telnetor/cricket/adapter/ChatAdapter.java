package com.telnetor.cricket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.models.ChatData;

import java.util.ArrayList;

/**
 * The match chat: one row per message with the sender's name, the message and its time (GMT).
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {
    ArrayList<ChatData> dataList;
    FragmentActivity mActivity;

    public ChatAdapter(FragmentActivity activity, ArrayList<ChatData> dataList) {
        this.mActivity = activity;
        this.dataList = dataList;
    }

    /**
     * Keeps the given list; the caller may pass the list already held, changed in place, and
     * redraws the rows itself.
     */
    public void updateChat(ArrayList<ChatData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ChatData chat = dataList.get(position);
        holder.name.setText(chat.getUserName());
        holder.message.setText(chat.getComment());
        holder.time.setText(chat.getDateTime());
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, message, time;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.chatName);
            message = itemView.findViewById(R.id.chatMessage);
            time = itemView.findViewById(R.id.chatTime);
        }
    }
}
