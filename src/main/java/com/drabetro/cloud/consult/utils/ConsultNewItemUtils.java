/*
 * Builds and fills the rows of a consult news list: createViewHolder inflates the platform's
 * one-line list item and ignores viewType, and bindViewHolder writes the item's title into that
 * row.
 */
package com.drabetro.cloud.consult.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.consult.entity.ConsultNewsItem;

/**
 * Rows of a consult news list: the item's title.
 */
public class ConsultNewItemUtils {

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewWithHeaderFooter.RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    /**
     * The cast needs a holder from createViewHolder, because the root of simple_list_item_1 is the
     * TextView itself.
     */
    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, ConsultNewsItem item) {
        ((TextView) holder.itemView).setText(item.getTitle());
    }
}
