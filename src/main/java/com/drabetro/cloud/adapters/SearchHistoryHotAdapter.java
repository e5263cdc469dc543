/*
 * Shows search history and trending searches as one flat list of category headers and content
 * rows. An item with a non-empty categoryName becomes a header; any other item becomes a content
 * row drawn by a MultipleTextView. Taps on a header's action button send the whole item to
 * ActionListener. Taps on a word in a content row send that word's text to ContentClickListener.
 * Hidden items stay in the list but are collapsed to zero size by setItemVisible.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.entities.SearchHistoryHotItem;
import com.drabetro.cloud.views.MultipleTextView;
import com.cytero.librarys.utils.BgTool;
import com.wondertek.cj_yun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 热搜，历史搜索适配器
 */
public class SearchHistoryHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Starts empty so getItemCount returns 0 before setItems. setItems stores the caller's list
     * itself, so getItems hands back that same list, and later edits to it need a notify call to
     * show.
     */
    protected List<SearchHistoryHotItem> items = new ArrayList<>();
    protected ActionListener actionListener;
    protected ContentClickListener contentClickListener;

    public SearchHistoryHotAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SearchHistoryHotItem> items) {
        // A null list is ignored and the previous items stay on screen.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 501: category, 502: content
        return TextUtils.isEmpty(items.get(position).categoryName)
                ? 502
                : 501;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHistoryHotItem item = items.get(position);
        // The kind is recomputed from the item, so it matches the holder that onCreateViewHolder
        // built for the same position.
        switch (getItemViewType(position)) {
            case 501:
                ((CategoryViewHolder) holder).bind(item);
                break;
            case 502:
                ((ContentViewHolder) holder).bind(item);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 501:
                view = LayoutInflater.from(context).inflate(R.layout.search_history_hot_category_item, parent, false);
                return new CategoryViewHolder(view);
            case 502:
            // Any kind other than 501 is built as a content row.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.search_history_hot_content_item, parent, false);
                return new ContentViewHolder(view);
        }
    }

    public List<SearchHistoryHotItem> getItems() {
        return items;
    }

    protected void setItemVisible(View view, boolean isVisible) {
        // Assumes the item view sits in a RecyclerView. Hiding sets width and height to 0 as well
        // as GONE so the row takes no space. Showing restores WRAP_CONTENT. Margins are left
        // unchanged either way.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isVisible) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.VISIBLE);
        } else {
            layoutParams.width = 0;
            layoutParams.height = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(layoutParams);
    }


    class ContentViewHolder extends RecyclerView.ViewHolder {
        protected MultipleTextView contentView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(com.zt.player.R.id.content);
        }

        public void bind(SearchHistoryHotItem item) {
            // The click listener is set again on every bind so that taps report words from the
            // item currently bound to this recycled holder.
            contentView.setContents(item.contents);
            contentView.setOnItemClickListener(new MultipleTextView.OnItemClickListener() {
                @Override
                public void onItemClick(String text) {
                    if (contentClickListener != null) {
                        contentClickListener.onContentClick(text);
                    }
                }
            });
            setItemVisible(itemView, item.isVisible);
        }
    }

    protected class CategoryViewHolder extends RecyclerView.ViewHolder {
        protected TextView categoryNameView;
        protected TextView actionView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryNameView = itemView.findViewById(R.id.category_name);
            actionView = itemView.findViewById(R.id.btn_action);
        }

        public void bind(SearchHistoryHotItem item) {
            categoryNameView.setText(item.categoryName);
            // NO_ACTION hides the button. Only categoryId 1 gets the delete icon; any other
            // category keeps whatever the button already displays, which on a recycled holder may
            // be an earlier item's icon.
            if (item.actionId == SearchHistoryHotItem.NO_ACTION) {
                actionView.setVisibility(View.GONE);
            } else {
                actionView.setVisibility(View.VISIBLE);
                if (item.categoryId == 1) {
                    BgTool.setTextColorAndIcon(context, actionView, R.string.text_icon_five_delete);
                }
            }
            // The listener is attached even when the button is hidden. It captures this bind's
            // item, so the callback receives the item shown at that moment.
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onAction(item);
                    }
                }
            });
            setItemVisible(itemView, item.isVisible);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }


    public interface ActionListener {
        void onAction(SearchHistoryHotItem item);
    }


    public void setContentClickListener(ContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }


    public interface ContentClickListener {
        void onContentClick(String content);
    }
}
