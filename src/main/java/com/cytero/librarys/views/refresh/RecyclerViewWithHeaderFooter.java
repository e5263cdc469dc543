package com.cytero.librarys.views.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that RecyclerViewHeaderFooterAdapter and its subclasses bind to.
 */
public class RecyclerViewWithHeaderFooter extends RecyclerView {

    public RecyclerViewWithHeaderFooter(Context context) {
        super(context);
    }

    public RecyclerViewWithHeaderFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Header and footer holders fill themselves here; item holders are bound by their adapter.
         */
        public void bindItem(int position) {
        }
    }
}
