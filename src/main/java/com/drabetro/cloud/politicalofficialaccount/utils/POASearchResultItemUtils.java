package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POASearchResultItemEntity;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * Rows of search results and recommendations: each account's name. Every result can be opened.
 * The list view is passed along for rows that need their host; a name row does not.
 */
public class POASearchResultItemUtils {

    /** One row type for every item. */
    public static int getItemType(POASearchResultItemEntity item) {
        return 0;
    }

    public static boolean isItemClickable(POASearchResultItemEntity item) {
        return true;
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POARowViewHolder.create(parent);
    }

    public static void bindViewHolder(RecyclerViewWithHeaderFooter recyclerView,
                                      RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, POASearchResultItemEntity item) {
        POARowViewHolder.bind(holder, item.getName(), false, true);
    }
}
