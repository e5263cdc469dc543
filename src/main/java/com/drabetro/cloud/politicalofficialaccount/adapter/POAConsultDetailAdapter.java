/*
 * Lists POAConsultDetailItemEntity entries of a consultation detail. POAConsultDetailItemUtils
 * derives each row's type from its entity, creates the holder for that type and binds the entity.
 * These three steps must agree for every item, since the adapter adds no logic of its own.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAConsultDetailItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAConsultDetailItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAConsultDetailAdapter extends
        RecyclerViewHeaderFooterAdapter<POAConsultDetailItemEntity> {

  public POAConsultDetailAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemType(int position) {
    // Computed from the item itself, so the row's holder follows the entity's content rather than
    // its position.
    return POAConsultDetailItemUtils.getItemType(items.get(position));
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {
    return POAConsultDetailItemUtils.createViewHolder(parent, viewType);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    POAConsultDetailItemUtils.bindViewHolder(holder, items.get(position));
  }
}
