/*
 * The single row behind the POA*Utils helpers. create inflates the row layout, and the constructor
 * looks up the name, dot and divider views once and keeps them in final fields. bind then only
 * sets text and visibilities on those cached views, with no findViewById for each item.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

/**
 * The row the POA*Utils helpers share: a name, a new-notification dot and a bottom divider
 * (layout poa_detail_service_item_view).
 */
class POARowViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
    private final TextView nameView;
    private final View notificationPoint;
    private final View bottomLine;

    /**
     * Private, so create is the only way in. Every instance therefore holds a view of this layout,
     * and the three lookups find their children.
     */
    private POARowViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        notificationPoint = itemView.findViewById(R.id.notification_point);
        bottomLine = itemView.findViewById(R.id.bottom_line);
    }

    static POARowViewHolder create(ViewGroup parent) {
        return new POARowViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.poa_detail_service_item_view, parent, false));
    }

    /** Sets both visibilities every time, since holders are recycled. holder comes from create. */
    static void bind(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, CharSequence name,
                     boolean hasNotification, boolean bottomVisible) {
        // Throws ClassCastException for a holder not built by create. Plain RecyclerViewHolder
        // instances from other helpers cannot be passed here.
        POARowViewHolder row = (POARowViewHolder) holder;
        row.nameView.setText(name);
        // GONE also removes the dot's space from the layout, so a row without a notification lays
        // out as if the dot were absent.
        row.notificationPoint.setVisibility(hasNotification ? View.VISIBLE : View.GONE);
        row.bottomLine.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
    }
}
