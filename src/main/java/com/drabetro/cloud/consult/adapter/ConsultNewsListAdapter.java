/*
 * Shows consult news items with header and footer support. Building holders and binding each item
 * are both passed to ConsultNewItemUtils.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.drabetro.cloud.consult.utils.ConsultNewItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class ConsultNewsListAdapter extends RecyclerViewHeaderFooterAdapter<ConsultNewsItem> {
    public ConsultNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return ConsultNewItemUtils.createViewHolder(parent,viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // Only the holder and the item at this position are passed on, so nothing adapter-specific
        // affects the row.
        ConsultNewItemUtils.bindViewHolder(holder,items.get(position));

    }
}
