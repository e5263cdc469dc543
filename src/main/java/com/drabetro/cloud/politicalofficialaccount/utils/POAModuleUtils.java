package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAHomeItemEntity;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * Rows of the political official accounts' home list: each module's name.
 */
public class POAModuleUtils {

    /** One row type for every item. */
    public static int getItemType(POAHomeItemEntity item) {
        return 0;
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POARowViewHolder.create(parent);
    }

    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, POAHomeItemEntity item) {
        POARowViewHolder.bind(holder, item.getName(), false, true);
    }
}
