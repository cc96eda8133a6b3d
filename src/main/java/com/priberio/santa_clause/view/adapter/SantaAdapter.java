/*
 * Binds a list of Santas to item_santa rows with image, name and an info line. The isHistory flag
 * switches the info line between a call date in history and an install hint in the chooser, and
 * shows the more button only in history. Taps on a row or its more button go to the registered
 * IClickListener, which must be set before any tap reaches a row. updateList replaces the list
 * reference and refreshes all rows.
 */
package com.priberio.santa_clause.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.manager.Manager;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of Santas: in the chooser an entry whose app is missing says so; in history mode a row
 * shows the call's date and a more button.
 */
public class SantaAdapter extends RecyclerView.Adapter<SantaAdapter.ViewHolder> {
    private Context context;
    private List<Santa> santaList;
    private IClickListener listener;
    /**
     * Read at bind time, so a change takes effect only on rows bound afterwards.
     */
    private boolean isHistory;

    public interface IClickListener {
        void clickItem(Santa santa);

        /**
         * Receives the more button view itself along with the row's Santa.
         */
        void clickMore(View view, Santa santa);
    }

    public SantaAdapter(Context context, List<Santa> santaList) {
        this.context = context;
        this.santaList = santaList;
    }

    public void setListener(IClickListener listener) {
        this.listener = listener;
    }

    public void setIsHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    /**
     * Replaces the reference rather than copying, so later changes to the passed list show after a
     * notify.
     */
    public void updateList(List<Santa> santaList) {
        this.santaList = santaList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_santa, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Santa santa = santaList.get(position);
        // fit() scales the image to the avatar's measured size.
        Picasso.with(context).load(santa.getImage()).fit().into(holder.avatar);
        holder.tvName.setText(santa.getName());
        holder.btnMore.setVisibility(isHistory ? View.VISIBLE : View.GONE);
        // History is tested first, so a history row shows the date even when the Santa's app is
        // missing; Long.parseLong throws if the id is not a number.
        if (isHistory) {
            // The id of a stored call is the time it was made, in milliseconds.
            holder.tvInfo.setText(Manager.getDate(Long.parseLong(santa.getId())));
        } else if (!santa.isInstalled()) {
            // The hint names the missing app through the install_first string.
            holder.tvInfo.setText(context.getString(R.string.install_first, santa.getMyApp().getName()));
        }
        // An installed Santa in the chooser hides the info line, so text left in a reused holder
        // is never seen.
        holder.tvInfo.setVisibility(isHistory || !santa.isInstalled() ? View.VISIBLE : View.GONE);
        // New listeners capture this position's Santa and replace those of the holder's previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickItem(santa);
            }
        });
        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickMore(v, santa);
            }
        });
    }

    @Override
    public int getItemCount() {
        return santaList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView tvName;
        TextView tvInfo;
        ImageView btnMore;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            btnMore = itemView.findViewById(R.id.btnMore);
        }
    }
}
