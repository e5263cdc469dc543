/*
 * Shows service entries from POAServiceEntity items, with an optional extra row after them.
 * POAServiceItemUtils creates the holders and binds every row. The bind call passes the helper the
 * whole list, the position and the extra-row flag.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAServiceItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAServiceItemAdapter extends RecyclerViewHeaderFooterAdapter<POAServiceEntity> {

    /**
     * Starts as true, and nothing in this class changes it, so the extra row is always counted.
     */
    private boolean showExtraItem = true;

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return POAServiceItemUtils.createViewHolder(parent, viewType);
    }

    @Override
    public int getDataCount() {
        // With 4 items the list shows 5 rows. The last position, 4, has no entry in items.
        return showExtraItem ? super.getDataCount() + 1 : super.getDataCount();
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // items.get is not called here, because one position can lie past the end of the list. The
        // helper gets the flag so it can handle that row.
        POAServiceItemUtils.bindViewHolder(holder, items, position, showExtraItem);
    }

    public POAServiceItemAdapter(Context context) {
        super(context);
    }

}
