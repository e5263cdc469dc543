package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import java.util.List;

/**
 * Rows of an account's services: each one's name, notification dot and bottom divider, and with
 * showExtraItem one more row after them that leads to all services.
 */
public class POAServiceItemUtils {

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return POARowViewHolder.create(parent);
    }

    /** position == items.size() is the extra row; it ends the list, so it has no divider. */
    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder,
                                      List<POAServiceEntity> items, int position, boolean showExtraItem) {
        if (showExtraItem && position == items.size()) {
            POARowViewHolder.bind(holder, holder.itemView.getContext().getString(R.string.poa_service_more), false, false);
            return;
        }
        POAServiceEntity item = items.get(position);
        POARowViewHolder.bind(holder, item.getName(), item.isHasNewNotification(), item.isIsBottomVisible());
    }
}
