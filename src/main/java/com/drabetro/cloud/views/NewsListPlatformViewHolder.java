/*
 * Holds a platform row's title and image views, found once in the constructor. bindData fills them
 * with the item's title and loads its thumb with the head image options.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import com.wondertek.cj_yun.R;

import base.app.common.utils.ImageLoaderUtils;

/**
 * Row of a platform account in a news list: its avatar and name.
 */
public class NewsListPlatformViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

    private final TextView titleView;
    private final ImageView imageView;

    public NewsListPlatformViewHolder(Context context, View itemView) {
        super(itemView);
        // Both ids must be in the row layout, or bindData would call into a null view.
        titleView = itemView.findViewById(R.id.news_item_title);
        imageView = itemView.findViewById(R.id.news_item_image);
    }

    public void bindData(NewItem item) {
        titleView.setText(item.getTitle());
        ImageLoaderUtils.displayImage(item.getThumb(), imageView, ImageOptionsUtils.getHeadOptions());
    }
}
