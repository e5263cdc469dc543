package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAServiceUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAServiceAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceItemEntity> {

    /**
     * Only subclasses can build this adapter, and they get a null context.
     */
    protected POAServiceAdapter() {
        super(null);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return POAServiceUtils.createViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        POAServiceItemEntity entity = items.get(position);
        // Only the last item has its bottom hidden. The flag is written onto the entity on each
        // bind, so an entity that stops being last shows its bottom again.
        entity.setIsBottomVisible(position != items.size() - 1);
        POAServiceUtils.bindViewHolder(holder, entity);
    }

}
