/*
 * Shows a personalized feed in which each entity becomes one of three row kinds: a scrolling
 * service strip, a block of news or a platform view. The kind is chosen by which of the entity's
 * lists is non-empty. getItemType picks the kind, createItemViewHolder builds the matching custom
 * view, and bindItemViewHolder casts the holder and binds the entity at that position. Clicks
 * inside each row go to one OnIndividuationItemClickListener with the row kind, row position,
 * inner index and a follow flag.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.drabetro.cloud.entities.IndividuationListEntity;
import com.drabetro.cloud.views.BaseIndividuationNewsView;
import com.drabetro.cloud.views.FiveIndividuationNewsView;
import com.drabetro.cloud.views.IndividuationPlatformView;
import com.drabetro.cloud.views.IndividuationScrollView;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class FiveIndividuationAdapter extends RecyclerViewHeaderFooterAdapter<IndividuationListEntity> {

    /**
     * Null until setOnItemClickListener is called; each callback checks it, so clicks before then
     * are dropped.
     */
    private OnIndividuationItemClickListener listener;

    public FiveIndividuationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemType(int position) {
        IndividuationListEntity entity = getItem(position);
        if (entity == null) return super.getItemType(position);
        // The checks run in a fixed order, so an entity with both services and news lists is shown
        // as a service row (1). Only a null entity, or one whose service, lists and ctmedia are
        // all null or empty, falls back to the parent's type.
        if (entity.getService() != null && entity.getService().size() > 0) {
            return 1;
        } else if (entity.getLists() != null && entity.getLists().size() > 0) {
            return 2;
        } else if (entity.getCtmedia() != null && entity.getCtmedia().size() > 0) {
            return 3;
        }
        return super.getItemType(position);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Only types 1, 2 and 3 are built here; any other type returns null.
        switch (viewType) {
            case 1:
                return new ServiceViewHolder(new IndividuationScrollView(context));
            case 2:
                return new NewsViewHolder(new FiveIndividuationNewsView(context));
            case 3:
                return new PlatformViewHolder(new IndividuationPlatformView(context));
            default:
                break;
        }
        return null;
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // The type is recomputed from the current item. It must match the type the holder was
        // created for, or the cast below throws ClassCastException.
        int type = getItemType(position);
        switch (type) {
            case 1:
                ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
                serviceHolder.bind(position);
                break;
            case 2:
                NewsViewHolder newsHolder = (NewsViewHolder) holder;
                newsHolder.bind(position);
                break;
            case 3:
                PlatformViewHolder platformHolder = (PlatformViewHolder) holder;
                platformHolder.bind(position);
                break;
        }
    }

    class ServiceViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        IndividuationScrollView scrollView;

        ServiceViewHolder(IndividuationScrollView itemView) {
            super(itemView);
            scrollView = itemView;
        }

        /**
         * The callback captures the adapter position given at bind time. It reads the listener
         * field only when a click happens, so a listener set after binding is still used.
         */
        void bind(final int position) {
            scrollView.setServiceList(items.get(position).getService());
            scrollView.setOnIndividuationServiceItemClickListener(new IndividuationScrollView.OnServiceItemClickListener() {
                @Override
                public void onItemClick(View v, int index) {
                    if (listener != null)
                        listener.onItemClick(1, v, position, index, false);
                }
            });
        }
    }

    class NewsViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        FiveIndividuationNewsView newsView;

        NewsViewHolder(FiveIndividuationNewsView itemView) {
            super(itemView);
            newsView = itemView;
        }

        void bind(final int position) {
            newsView.bindEntity(items.get(position));
            newsView.setOnNewsItemClickListener(new BaseIndividuationNewsView.OnNewsItemClickListener() {
                @Override
                public void onItemClick(View v, int newsPosition) {
                    if (listener != null)
                        listener.onItemClick(2, v, position, newsPosition, false);
                }
            });
        }

    }


    class PlatformViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        private IndividuationPlatformView platformView;


        PlatformViewHolder(IndividuationPlatformView itemView) {
            super(itemView);
            this.platformView = itemView;

        }

        void bind(final int position) {
            platformView.bindEntity(items.get(position));
            platformView.setOnIndividuationPlatformFollowClickListener(new IndividuationPlatformView.OnFollowClickListener() {
                @Override
                public void onItemClick(View v, int index) {
                    // Only the follow action reports isFollow as true; news clicks in this row and
                    // clicks in other rows pass false.
                    if (listener != null)
                        listener.onItemClick(3, v, position, index, true);
                }
            });
            platformView.setOnCardSlideNewsViewItemClickListener(new IndividuationPlatformView.OnCardSlideNewsViewItemClickListener() {
                @Override
                public void onItemClick(View v, int newsPosition) {
                    if (listener != null)
                        listener.onItemClick(3, v, position, newsPosition, false);
                }
            });
        }


    }

    /**
     * All three holder kinds share this listener through their bind callbacks.
     */
    public void setOnItemClickListener(OnIndividuationItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnIndividuationItemClickListener {
        void onItemClick(int viewType, View v, int position, int index, boolean isFollow);
    }
}
