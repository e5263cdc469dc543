/*
 * Builds a horizontally scrollable row of centred, padded TextViews, one for each service name.
 * setServiceList clears the row and rebuilds it on every call. Each cell's click handler captures
 * the cell's index and reads the listener field only when tapped, so the listener can be set
 * before or after the list.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabetro.cloud.entities.IndividuationListEntity;
import com.wondertek.cj_yun.R;

import java.util.List;

/**
 * A horizontal row with one cell per service; a tap reports the cell's index.
 */
public class IndividuationScrollView extends HorizontalScrollView {

    /**
     * The scroll view's single child, since a HorizontalScrollView takes only one; cells go in
     * here rather than into the scroll view itself.
     */
    private final LinearLayout row;
    private OnServiceItemClickListener listener;

    public IndividuationScrollView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the bar is hidden; the row still scrolls.
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setServiceList(List<IndividuationListEntity.Service> services) {
        // Without this, a second call would append new cells after the old ones.
        row.removeAllViews();
        // DIMEN_10DP in pixels, truncated to an int and used on all four sides of every cell.
        int padding = (int) getResources().getDimension(R.dimen.DIMEN_10DP);
        for (int i = 0; i < services.size(); i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding, padding, padding);
            cell.setTextColor(getResources().getColor(R.color.color_333333));
            cell.setText(services.get(i).getName());
            // A final copy of i for the anonymous listener, since the loop variable changes; with
            // services Bus and Water, tapping Water reports 1.
            final int index = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, index);
                    }
                }
            });
            row.addView(cell);
        }
    }

    public void setOnIndividuationServiceItemClickListener(OnServiceItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnServiceItemClickListener {
        void onItemClick(View v, int index);
    }
}
