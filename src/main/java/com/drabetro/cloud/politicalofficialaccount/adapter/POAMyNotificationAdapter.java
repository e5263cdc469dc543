/*
 * Lists ConsultNewsItem notifications. getItemType is not overridden, so every row has the base
 * adapter's type. POANotificationUtils creates the holder from that type and binds each item to
 * it.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.drabetro.cloud.politicalofficialaccount.utils.POANotificationUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAMyNotificationAdapter extends RecyclerViewHeaderFooterAdapter<ConsultNewsItem> {
  public POAMyNotificationAdapter(Context context) {
    super(context);
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return POANotificationUtils.createViewHolder(parent, viewType);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    // The item is passed on unchanged; all display logic is in
    // POANotificationUtils.bindViewHolder.
    POANotificationUtils.bindViewHolder(holder, items.get(position));
  }
}
