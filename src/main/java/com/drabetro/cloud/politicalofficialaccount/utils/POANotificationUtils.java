/*
 * Shows notifications as POARowViewHolder rows, with the title of each ConsultNewsItem. The holder
 * passed to bindViewHolder must come from createViewHolder.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * Rows of my notifications: each one's title.
 */
public class POANotificationUtils {

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POARowViewHolder.create(parent);
    }

    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, ConsultNewsItem item) {
        // This row has no dot, and its divider always shows.
        POARowViewHolder.bind(holder, item.getTitle(), false, true);
    }
}
