/*
 * Lists POAHomeItemEntity modules on the political official account home page. View type, holder
 * creation and binding are all delegated to POAModuleUtils, which must create for each type a
 * holder that its bindViewHolder accepts for items of that type.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAHomeItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAModuleUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAAdapter extends RecyclerViewHeaderFooterAdapter<POAHomeItemEntity> {

  public POAAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemType(int position) {
    // The type depends only on the item, so the same entity always gets the same kind of holder.
    return POAModuleUtils.getItemType(items.get(position));
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {
    return POAModuleUtils.createViewHolder(parent, viewType);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    POAModuleUtils.bindViewHolder(holder, items.get(position));
  }
}
