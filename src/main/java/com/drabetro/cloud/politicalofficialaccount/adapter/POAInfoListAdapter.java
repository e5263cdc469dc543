/*
 * Each row's type comes from POANewsItemUtils based on its POAInfoItemEntity, the same utility
 * creates the holder for that type, and binding passes the entity to it along with the
 * recyclerView given at construction.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAInfoItemEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POANewsItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * News list for political official accounts. recyclerView is kept only to be passed to
 * POANewsItemUtils.
 */
public class POAInfoListAdapter extends RecyclerViewHeaderFooterAdapter<POAInfoItemEntity> {
  private RecyclerViewWithHeaderFooter recyclerView;

  public POAInfoListAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
    super(context);
    this.recyclerView = recyclerView;
  }

  @Override
  public int getItemType(int position) {
    // The holder created for this type is the one bindViewHolder later receives for the same item,
    // so the type must follow from the item alone.
    return POANewsItemUtils.getItemType(items.get(position));
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return POANewsItemUtils.createViewHolder(parent, viewType);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    POANewsItemUtils.bindViewHolder(recyclerView, holder, items.get(position));
  }
}
