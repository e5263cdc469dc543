/*
 * Adapts news items to rows that are plain TextViews showing each title, dark until the item's
 * content id is in readIds and grey after. The caller hands in items through setItems and the read
 * ids through setReadIds. selectItem adds the tapped item's id to that same list, so the caller's
 * list sees the addition, then refreshes all rows.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabetro.cloud.entities.NewItem;
import com.wondertek.cj_yun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell per item showing its title, greyed when the item's content id is among the read ids.
 */
public class ReadmeItemListAdapter extends BaseAdapter {

    private final Context context;
    private List<NewItem> items;
    /**
     * Null until setReadIds or the first selectItem; null counts as no item read.
     */
    private ArrayList<String> readIds;

    public ReadmeItemListAdapter(Context context, String pageSource) {
        this.context = context;
    }

    /** The list is kept, not copied, so items marked read here are added to the caller's list too. */
    public void setReadIds(ArrayList<String> readIds, int menuId) {
        this.readIds = readIds;
    }

    public void setItems(Context context, List<NewItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Marks the item at position read. */
    public void selectItem(int position) {
        // Created here so selectItem works without setReadIds; this list is then held only by the
        // adapter.
        if (readIds == null) {
            readIds = new ArrayList<>();
        }
        // Skipping ids already present keeps each content id in the list at most once.
        if (!isRead(position)) {
            readIds.add(items.get(position).getContentid());
        }
        notifyDataSetChanged();
    }

    private boolean isRead(int position) {
        return readIds != null && readIds.contains(items.get(position).getContentid());
    }

    @Override
    public int getCount() {
        // Before setItems the list is empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public NewItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an item across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is a TextView built below, so a recycled convertView can be cast directly.
        // Padding and max lines are set once at creation, while text and colour are set on each
        // call because a recycled row carries another item's state.
        TextView titleView = (TextView) convertView;
        if (titleView == null) {
            titleView = new TextView(context);
            titleView.setId(com.zt.player.R.id.title);
            int padding = (int) context.getResources().getDimension(R.dimen.DIMEN_10DP);
            titleView.setPadding(padding, padding, padding, padding);
            titleView.setMaxLines(2);
        }
        titleView.setText(getItem(position).getTitle());
        // Colour 999999 once read, 333333 otherwise, worked out again on every bind.
        titleView.setTextColor(context.getResources().getColor(isRead(position) ? R.color.color_999999 : R.color.color_333333));
        return titleView;
    }
}
