/*
 * Provides a generic RecyclerView adapter base that keeps a list of items and a Context. It offers
 * append, replace and clear operations, and each one triggers a full data-set refresh. Its view
 * holder registers itself as the click listener of its own item view. It passes each click, with
 * the holder's current adapter position, to an OnItemClickListener supplied at construction.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseRecyclerViewViewHolder> {
    protected List<T> items = new LinkedList<>();
    protected Context context;

    public void addAll(List<T> list) {
        if (list == null) {
            return;
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The context is stored even when list is null. The given list reference replaces items, so
     * later changes to the caller's list show through getItems.
     */
    public void setItems(Context context, List<T> list) {
        this.context = context;
        if (list == null) {
            return;
        }
        items = list;
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public static class BaseRecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener listener;

        public BaseRecyclerViewViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int index);
    }
}
