/*
 * Holds the same list object the caller passes in, so changes made elsewhere appear after a notify
 * call. Each row is a LinearLayout whose gravity and text background depend on whether the message
 * came from Santa.
 */
package com.priberio.santa_clause.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Message;
import com.priberio.santa_clause.manager.MessageManager;

import java.util.List;

/**
 * Rows of the chat: Santa's messages sit on the left in red, the user's on the right in green.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context context;
    private List<Message> messageList;

    public MessageAdapter(Context context, List<Message> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Message message = messageList.get(position);
        // Any type other than TYPE_SANTA is drawn as the user's.
        boolean isSanta = message.getType() == MessageManager.TYPE_SANTA;
        ((LinearLayout) holder.itemView).setGravity(isSanta ? Gravity.START : Gravity.END);
        // Gravity and background are set on every bind because holders are reused for both
        // senders; the cast above requires the root of item_message to be a LinearLayout.
        holder.tvMsg.setBackgroundResource(isSanta ? R.color.red : R.color.green);
        holder.tvMsg.setText(message.getMsg());
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMsg;

        ViewHolder(View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tvMsg);
        }
    }
}
