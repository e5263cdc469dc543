package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import java.util.List;

/**
 * Rows of past searches: each text with a delete icon.
 */
public class POASearchHistoryItemUtils {

    public interface HistoryItemListener {
        /** The row was tapped, to search for history again. */
        void onItemClick(String history);

        /** The row's delete icon was tapped; history is already out of the list. */
        void onItemRemoved(String history);
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewWithHeaderFooter.RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.poa_search_history_item_view, parent, false));
    }

    /**
     * A tap on the row hands its text to listener (which may be null). The delete icon removes the
     * entry at position from items and refreshes adapter, so every row is bound anew with its new
     * position, then tells listener.
     */
    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, final List<String> items,
                                      final int position, final RecyclerView.Adapter<?> adapter,
                                      final HistoryItemListener listener) {
        final String history = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(history);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(history);
                }
            }
        });
        holder.itemView.findViewById(R.id.history_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.remove(position);
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemRemoved(history);
                }
            }
        });
    }
}
