package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAAccountEntity;
import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

import java.util.List;

/**
 * Account rows: each name with its bottom divider. Service rows found by a search look the same,
 * with their notification dot.
 */
public class POAAccountListUtils {

    public static final int TYPE_ROW = 0;
    /** The last row a list capped to maxItemCount shows: it has no bottom divider. */
    public static final int TYPE_LAST_SHOWN = 1;

    /** A maxItemCount of 0 or less means no cap, and every row is TYPE_ROW. */
    public static int getItemType(List<POAAccountEntity> items, int position, int maxItemCount) {
        return position == Math.min(items.size(), maxItemCount) - 1 ? TYPE_LAST_SHOWN : TYPE_ROW;
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POARowViewHolder.create(parent);
    }

    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder,
                                      POAAccountEntity item, int itemType) {
        POARowViewHolder.bind(holder, item.getName(), false,
                item.isIsBottomVisible() && itemType != TYPE_LAST_SHOWN);
    }

    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, POAServiceEntity item) {
        POARowViewHolder.bind(holder, item.getName(), item.isHasNewNotification(), item.isIsBottomVisible());
    }
}
