/*
 * Shows a plain news list whose rows are typed, created and bound entirely by FiveNewsItemUtils,
 * with the RecyclerViewWithHeaderFooter passed along on each bind. Lists given to setItems or
 * addItems first go through AppUtil.setReadedProperty with the adapter's context before the parent
 * stores them. The parent is told to deduplicate.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;
import com.cytero.librarys.utils.AppUtil;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

import java.util.List;

public class FiveNewsItemAdapter extends RecyclerViewHeaderFooterAdapter<NewItem> {
    RecyclerViewWithHeaderFooter recyclerView;

    public FiveNewsItemAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemType(int position) {
        NewItem item = items.get(position);
        return FiveNewsItemUtils.getNewsItemStyle(item);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return FiveNewsItemUtils.getViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        NewItem item = items.get(position);
        FiveNewsItemUtils.bindItem(recyclerView, holder, item);

    }

    @Override
    protected boolean shouldDeduplicate() {
        return true;
    }

    @Override
    public void setItems(List<NewItem> list) {
        // Replacement and append both take this step, so every stored item has passed through
        // setReadedProperty.
        super.setItems(AppUtil.setReadedProperty(context, list));
    }

    @Override
    public void addItems(List<NewItem> list) {
        super.addItems(AppUtil.setReadedProperty(context, list));
    }
}
