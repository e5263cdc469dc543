package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAInfoItemEntity;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * Rows of an account's news list: each item's title. The list view is passed along for rows that
 * need their host; a title row does not.
 */
public class POANewsItemUtils {

    /** One row type for every item. */
    public static int getItemType(POAInfoItemEntity item) {
        return 0;
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POARowViewHolder.create(parent);
    }

    public static void bindViewHolder(RecyclerViewWithHeaderFooter recyclerView,
                                      RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, POAInfoItemEntity item) {
        POARowViewHolder.bind(holder, item.getTitle(), false, true);
    }
}
