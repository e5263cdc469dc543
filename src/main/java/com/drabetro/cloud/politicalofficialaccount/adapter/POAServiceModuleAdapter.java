/*
 * Shows the services of one module as rows of POAServiceItemEntity. POAServiceUtils creates and
 * binds every holder. Before binding, each entity is told whether its bottom should show. This
 * adapter needs a context, whereas POAServiceAdapter passes null.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAServiceUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAServiceModuleAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceItemEntity> {

    public POAServiceModuleAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Shares holder creation with POAServiceAdapter through POAServiceUtils, so both lists use
        // the same row layouts.
        return POAServiceUtils.createViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // With three items, positions 0 and 1 show their bottom and position 2 does not.
        POAServiceItemEntity entity = items.get(position);
        // Hides the bottom of the last row only. This changes the entity itself on each bind.
        entity.setIsBottomVisible(position != items.size() - 1);
        POAServiceUtils.bindViewHolder(holder, entity);
    }
}
