/*
 * Renders each personalised news item with the same row view that FiveNewsItemUtils builds for the
 * item's style. createNewsView makes a holder, binds the item into it and returns the holder's
 * view.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;

/**
 * Shows each news item as the news list's row of the item's style.
 */
public class FiveIndividuationNewsView extends BaseIndividuationNewsView {

    public FiveIndividuationNewsView(Context context) {
        super(context);
    }

    @Override
    protected View createNewsView(NewItem item) {
        // A new holder is made for every item, so each returned view is fresh and has no parent
        // when bindEntity adds it.
        RecyclerViewWithHeaderFooter.RecyclerViewHolder holder =
                FiveNewsItemUtils.getViewHolder(this, FiveNewsItemUtils.getNewsItemStyle(item));
        FiveNewsItemUtils.bindItem(null, holder, item);
        // Only the view is kept. The holder is not reused after this call.
        return holder.itemView;
    }
}
