/*
 * Adapter helpers that show consultation entries through the shared POARowViewHolder row.
 * bindViewHolder needs a holder from createViewHolder, because POARowViewHolder.bind casts it.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAConsultDetailItemEntity;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * Rows of a consultation: each entry's text.
 */
public class POAConsultDetailItemUtils {

    /** One row type for every item. */
    public static int getItemType(POAConsultDetailItemEntity item) {
        // Every entry gets 0, so createViewHolder can ignore viewType.
        return 0;
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POARowViewHolder.create(parent);
    }

    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, POAConsultDetailItemEntity item) {
        // The row never shows a notification dot, and its bottom divider is always shown, whatever
        // the entry is.
        POARowViewHolder.bind(holder, item.getContent(), false, true);
    }
}
