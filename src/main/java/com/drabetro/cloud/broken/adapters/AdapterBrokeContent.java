/*
 * Shows a list of BrokeItem rows with header and footer support, passing each row decision to
 * BrokeItemUtils. For each position it asks BrokeItemUtils for the view type, builds the holder
 * for that type, and binds it with the setting item and detail flag fixed at construction.
 */
package com.drabetro.cloud.broken.adapters;

import android.content.Context;
import android.view.ViewGroup;

import app.base.common.broke.BrokeItemUtils;

import com.drabetro.cloud.broken.entities.BrokeItem;
import com.drabetro.cloud.broken.entities.NewsBrokeSettingItem;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class AdapterBrokeContent extends RecyclerViewHeaderFooterAdapter<BrokeItem>
{
    public AdapterBrokeContent(Context context, NewsBrokeSettingItem settingItem, boolean showDetail)
    {
        super(context);
        this.settingItem = settingItem;
        this.showDetail = showDetail;
    }

    /**
     * Passed unchanged to every bind call. Nothing here reassigns it after construction.
     */
    private NewsBrokeSettingItem settingItem;
    private boolean showDetail;

    @Override
    public int getItemType(int position)
    {
        return BrokeItemUtils.getItemType(items.get(position));
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        return BrokeItemUtils.createViewHolder(parent,viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position)
    {
        // Binding goes by the item at this position together with the two constructor values, so
        // every row sees the same settings.
        BrokeItemUtils.bindViewHolder(holder, items.get(position), settingItem, showDetail);
    }
}
