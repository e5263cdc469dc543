/*
 * Picks and builds news list rows by the item's appid. getNewsItemStyle maps an item to a view
 * type, getViewHolder inflates the layout for that type, and bindItem fills the holder. Gallery,
 * big picture and right picture rows share NewsItemViewHolder binding and differ only in layout,
 * while platform rows bind through NewsListPlatformViewHolder. The adapter must pass the type from
 * getNewsItemStyle to getViewHolder so that bindItem gets a holder built for that item.
 */
package com.drabetro.cloud.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.views.NewsItemBottomView;
import com.drabetro.cloud.views.NewsListPlatformViewHolder;
import com.wondertek.cj_yun.R;

import appbase.core.util.text.ReadedTitleUtils;
import base.app.common.utils.ImageLoaderUtils;

/**
 * Row styles of a news list: 0 gallery, 2 big picture, 4 platform account, 1 right picture.
 */
public class FiveNewsItemUtils {

    public static final int STYLE_GALLERY = 0;
    public static final int STYLE_RIGHT_PIC = 1;
    public static final int STYLE_BIG_PIC = 2;
    /**
     * These values are the view type ids, so they must stay distinct.
     */
    public static final int STYLE_PLATFORM = 4;

    /** Galleries (appid 2), platform accounts (appid 308) and videos (appid 4, big picture) have their own rows. */
    public static int getNewsItemStyle(NewItem item) {
        // Examples: appid 4 gives STYLE_BIG_PIC (2), and appid 10 falls to STYLE_RIGHT_PIC (1).
        switch (item.getAppid()) {
            case 2:
                return STYLE_GALLERY;
            case 308:
                return STYLE_PLATFORM;
            case 4:
                return STYLE_BIG_PIC;
            default:
                return STYLE_RIGHT_PIC;
        }
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case STYLE_GALLERY:
                return new GalleryViewHolder(inflater.inflate(R.layout.five_news_item_sytle_gallery_pic, viewGroup, false));
            case STYLE_BIG_PIC:
                return new BigPicViewHolder(inflater.inflate(R.layout.five_news_item_sytle_big_pic, viewGroup, false));
            case STYLE_PLATFORM:
                return new NewsListPlatformViewHolder(viewGroup.getContext(),
                        inflater.inflate(R.layout.view_news_list_paltform, viewGroup, false));
            // Type 1 and any unknown view type get the right picture layout.
            default:
                return new RightPicViewHolder(inflater.inflate(R.layout.five_news_item_sytle_right_pic, viewGroup, false));
        }
    }

    public static void bindItem(RecyclerViewWithHeaderFooter recyclerView,
                                RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, NewItem item) {
        // Any holder that is not a platform holder is cast to NewsItemViewHolder, so a holder of
        // another class throws ClassCastException here.
        if (holder instanceof NewsListPlatformViewHolder) {
            ((NewsListPlatformViewHolder) holder).bindData(item);
        } else {
            ((NewsItemViewHolder) holder).bindData(recyclerView, item);
        }
    }

    /** Title (greyed once read), picture and bottom line; the styles differ only in layout. */
    public static class NewsItemViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        protected TextView titleView;
        protected ImageView imageView;
        protected NewsItemBottomView bottomView;

        NewsItemViewHolder(View itemView) {
            super(itemView);
            // All three shared layouts need these ids; a missing one leaves a null field, and
            // bindData then throws NullPointerException.
            titleView = itemView.findViewById(R.id.news_item_title);
            imageView = itemView.findViewById(R.id.news_item_image);
            bottomView = itemView.findViewById(R.id.news_item_bottom);
        }

        public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem newItem) {
            titleView.setText(newItem.getTitle());
            // The colour follows the item's isReaded flag, as set for instance by
            // AppUtil.setReadedProperty or addReadedItem; nothing is looked up here.
            ReadedTitleUtils.applyReadedStyle(itemView.getContext(), newItem.getIsReaded(), titleView);
            // getListOptions(1) rounds corners by one pixel and shows the default placeholder
            // while loading, for an empty url and on failure.
            ImageLoaderUtils.displayImage(newItem.getThumb(), imageView, ImageOptionsUtils.getListOptions(1));
            bottomView.bindData(newItem);
        }
    }

    /**
     * Adds nothing to NewsItemViewHolder; the layout inflated for it makes the difference.
     */
    public static class BigPicViewHolder extends NewsItemViewHolder {
        public BigPicViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class RightPicViewHolder extends NewsItemViewHolder {
        public RightPicViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GalleryViewHolder extends NewsItemViewHolder {
        public GalleryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
