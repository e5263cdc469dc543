/*
 * Shows a header/footer recycler list of PlatformItem entries as news rows. Each row's view type
 * comes from FiveNewsItemUtils.getNewsItemStyle, and ListItemUtils builds the holder for that type
 * and binds the item. The recyclerView given at construction is handed to every bind.
 */
package com.drabetro.cloud.officialaccount;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.officialaccount.entity.PlatformItem;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class ListItemAdapter extends RecyclerViewHeaderFooterAdapter<PlatformItem> {
  RecyclerViewWithHeaderFooter recyclerView;

  public ListItemAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
    super(context);
    this.recyclerView = recyclerView;
  }

  @Override
  public int getItemType(int position) {
    // Binding re-derives this same style from the same item, so the holder created for this type
    // is the one bindItem casts to.
    return FiveNewsItemUtils.getNewsItemStyle(items.get(position));
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return ListItemUtils.getViewHolder(parent, viewType);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    // recyclerView is passed through to the holder unchanged.
    ListItemUtils.bindItem(recyclerView, holder, items.get(position));
  }
}
