/*
 * Lists matching services, one POAServiceEntity per row. Holder creation and binding both go
 * through POAAccountListUtils, so these rows look like the rows of lists built by that helper.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAAccountListUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * 政务号服务列表adapter
 */
public class POAServiceSearchListAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceEntity>  {

    public POAServiceSearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The viewType is passed through unchanged to the helper.
        return POAAccountListUtils.createViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // The entity at this position is the only input to the bind. This adapter keeps no state
        // for each row.
        POAAccountListUtils.bindViewHolder(holder, items.get(position));
    }

}
