/*
 * Wraps an IndividuationPlatformAdapter in a horizontally scrolling RecyclerView that fills the
 * parent's width and wraps its height. bindEntity hands the entity's ctmedia list to the adapter.
 * Follow taps go straight to the adapter's own listener. Card taps pass through a forwarding
 * listener set once in the constructor, which reads cardListener only when a tap happens, so the
 * card listener can be set or replaced before or after binding.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.adapters.IndividuationPlatformAdapter;
import com.drabetro.cloud.entities.IndividuationListEntity;

/**
 * A horizontal row of platform account cards. A follow tap and a card tap each report the card's
 * index to their own listener.
 */
public class IndividuationPlatformView extends RecyclerView {

    private final IndividuationPlatformAdapter adapter;
    /**
     * May stay null, in which case card taps are dropped.
     */
    private OnCardSlideNewsViewItemClickListener cardListener;

    public IndividuationPlatformView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With reverseLayout false, the first card sits at the start edge and later cards follow
        // it.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new IndividuationPlatformAdapter(context);
        // Holders keep the listener they are created with, so this one forwards to the current one.
        adapter.setViewHolderListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int index) {
                if (cardListener != null) {
                    cardListener.onItemClick(v, index);
                }
            }
        });
        setAdapter(adapter);
    }

    public void bindEntity(IndividuationListEntity entity) {
        // The entity must be non-null, since getCtmedia is called on it; the view's own context
        // goes along with the list.
        adapter.setItems(getContext(), entity.getCtmedia());
    }

    public void setOnIndividuationPlatformFollowClickListener(OnFollowClickListener listener) {
        // Handed directly to the adapter rather than kept in a field here.
        adapter.setOnFollowClickListener(listener);
    }

    public void setOnCardSlideNewsViewItemClickListener(OnCardSlideNewsViewItemClickListener listener) {
        this.cardListener = listener;
    }

    public interface OnFollowClickListener {
        void onItemClick(View v, int index);
    }

    public interface OnCardSlideNewsViewItemClickListener {
        void onItemClick(View v, int newsPosition);
    }
}
