/*
 * Lists POAInfoItemEntity entries on a political official account detail page. POADetailItemUtils
 * picks each row's type from its entity, creates the matching holder and binds the entity to it,
 * so those three methods must agree for every item.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAInfoItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POADetailItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POADetailAdapter extends RecyclerViewHeaderFooterAdapter<POAInfoItemEntity> {
  public POADetailAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemType(int position) {
    // The type depends only on the item, never on its position.
    return POADetailItemUtils.getItemType(items.get(position));
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {
    return POADetailItemUtils.createViewHolder(parent, viewType);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    POADetailItemUtils.bindViewHolder(holder, items.get(position));
  }
}
