/*
 * Shows recommended results of mixed kinds, with one row per POASearchResultItemEntity. The
 * adapter keeps no logic of its own: view type, clickability, holder creation and binding all come
 * from POASearchResultItemUtils. For each position the helper gets that position's entity. The
 * list view passed to the constructor is kept so that every bind can forward it to the helper.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POASearchResultItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POASearchResultItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POARecommendListAdapter extends RecyclerViewHeaderFooterAdapter<POASearchResultItemEntity> {

    /**
     * Not used here except to pass into POASearchResultItemUtils.bindViewHolder on every bind.
     */
    private final RecyclerViewWithHeaderFooter recyclerView;

    public POARecommendListAdapter(RecyclerViewWithHeaderFooter recyclerView, Context context) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemType(int position) {
        POASearchResultItemEntity entity = items.get(position);
        // The view type depends on each entity, so one list can hold several row layouts.
        // createItemViewHolder later receives a viewType, and the same helper maps it to a holder.
        return POASearchResultItemUtils.getItemType(entity);
    }

    @Override
    public boolean isItemClickable(int position) {
        // Whether a row is clickable is decided per entity, not per adapter.
        return POASearchResultItemUtils.isItemClickable(items.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return POASearchResultItemUtils.createViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        POASearchResultItemEntity entity = items.get(position);
        // The list view travels with the holder and entity, so the helper can reach the list while
        // binding.
        POASearchResultItemUtils.bindViewHolder(recyclerView, holder, entity);
    }
}
