/*
 * Shows every item as a view placed side by side in a LinearLayout inside a horizontal scroll
 * view. A ReadmeItemListAdapter is used only to build the item views and is never attached to a
 * list. setData gives the adapter the read ids and the entity's menu id before its items, then
 * rebuilds the row from the adapter's count.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.drabetro.cloud.adapters.ReadmeItemListAdapter;
import com.drabetro.cloud.entities.ReadmeNewsItemEntity;

import java.util.ArrayList;

/**
 * The entity's items side by side in a horizontal row, the read ones marked as read.
 */
public class ReadmeScrollView extends HorizontalScrollView {

    private final LinearLayout row;
    private final ReadmeItemListAdapter adapter;

    public ReadmeScrollView(Context context, String pageSource) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
        // pageSource is passed once, and the same adapter serves every setData call.
        adapter = new ReadmeItemListAdapter(context, pageSource);
    }

    public void setData(ReadmeNewsItemEntity entity, ArrayList<String> readIds) {
        // The read ids are set before the items, so the views built below already carry the read
        // marks.
        adapter.setReadIds(readIds, entity.getMenu_id());
        adapter.setItems(getContext(), entity.getLists());
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView is passed, so every item view is built fresh and none is reused.
            row.addView(adapter.getView(i, null, row));
        }
    }
}
