/*
 * A vertical LinearLayout that stacks one child view for each news item of a personalised block.
 * bindEntity clears the old children, asks the subclass's createNewsView for each item's view in
 * list order, and adds each view with a click handler. The handler passes the item's index to the
 * listener. The listener is read at click time, so it may be set before or after bindEntity.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabetro.cloud.entities.IndividuationListEntity;
import com.drabetro.cloud.entities.NewItem;

import java.util.List;

/**
 * The news of a personalised block, one view per item from top to bottom; a tap reports the item's
 * index. Subclasses choose how an item looks.
 */
public abstract class BaseIndividuationNewsView extends LinearLayout {

    private OnNewsItemClickListener listener;

    public BaseIndividuationNewsView(Context context) {
        super(context);
        // Full width and wrap-content height, so the block grows with the number of items it
        // holds.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
    }

    /**
     * Called once per item on each bindEntity. The view must not already have a parent, because
     * addView rejects a view that is attached elsewhere.
     */
    protected abstract View createNewsView(NewItem item);

    public void bindEntity(IndividuationListEntity entity) {
        // Without this, rebinding would append to the old rows. Binding a three-item entity twice
        // still leaves three children.
        removeAllViews();
        // entity and its lists must be non-null. An empty list leaves the layout with no children.
        List<NewItem> news = entity.getLists();
        for (int i = 0; i < news.size(); i++) {
            View view = createNewsView(news.get(i));
            // An anonymous class can only capture a final copy of the loop counter. newsPosition
            // is the item's index in getLists() and also the child's index here.
            final int newsPosition = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks made before a listener is set are ignored.
                    if (listener != null) {
                        listener.onItemClick(v, newsPosition);
                    }
                }
            });
            addView(view);
        }
    }

    public void setOnNewsItemClickListener(OnNewsItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnNewsItemClickListener {
        void onItemClick(View v, int newsPosition);
    }
}
