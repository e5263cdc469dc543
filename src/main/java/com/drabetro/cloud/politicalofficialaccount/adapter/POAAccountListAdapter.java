/*
 * Lists POAAccountEntity rows and can cap how many of them are shown. When maxItemCount is
 * positive, getDataCount returns at most that many, and view types come from POAAccountListUtils,
 * which is given the cap. Otherwise the base adapter's count and type are used. Each bind first
 * sets the entry's bottom-divider flag and then delegates binding to POAAccountListUtils.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.entity.POAAccountEntity;
import com.drabetro.cloud.politicalofficialaccount.utils.POAAccountListUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POAAccountListAdapter extends RecyclerViewHeaderFooterAdapter<POAAccountEntity> {
  /**
   * Defaults to 0; zero or negative means no cap.
   */
  private int maxItemCount;

  public POAAccountListAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemType(int position) {
    if (maxItemCount > 0) {
      return POAAccountListUtils.getItemType(items, position, maxItemCount);
    }
    return super.getItemType(position);
  }

  @Override
  public int getDataCount() {
    // Example: with a cap of 4, ten items give a count of 4, while three items fall through to
    // super.getDataCount().
    if (maxItemCount <= 0) {
      return super.getDataCount();
    } else if (items.size() >= maxItemCount) {
      return maxItemCount;
    } else {
      return super.getDataCount();
    }
  }

  /**
   * Only stores the value; the list shows the new cap once it next asks for its count and types.
   */
  public void setMaxItemCount(int maxItemCount) {
    this.maxItemCount = maxItemCount;
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {
    return POAAccountListUtils.createViewHolder(parent, viewType);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    // Only the last entry of items is matched. The flag is written onto the entity itself on
    // each bind, so an entry that stops being last shows its divider again.
    items.get(position).setIsBottomVisible(position != items.size() - 1);
    // The type is recomputed here and passed in, so binding uses the same value getItemType gave
    // when the holder was created.
    POAAccountListUtils.bindViewHolder(holder, items.get(position),
            POAAccountListUtils.getItemType(items, position, maxItemCount));
  }
}
