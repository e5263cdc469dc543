/*
 * Shows a list of BrokeMediaIndex file entries with header and footer support. Building holders
 * and binding them are both passed to ConsultFileItemUtils, and each bind also gets the
 * RecyclerView given at construction.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.consult.utils.ConsultFileItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class ConsultFileListAdapter extends RecyclerViewHeaderFooterAdapter<BrokeMediaIndex> {

    /**
     * Kept only to pass into each bind call. It is final, so one adapter always binds against the
     * same list view.
     */
    private final RecyclerView recyclerView;

    public ConsultFileListAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return ConsultFileItemUtils.createViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        ConsultFileItemUtils.bindViewHolder(recyclerView, holder, items.get(position));

    }

}
