/*
 * Shows a news list split into category sections and folds long sections behind a "load more" row.
 * setData records the category titles and mode, then collapseSections keeps at most five news
 * items under each category header and moves the rest into extraItems. The key is the header's
 * index in the incoming list, and a synthetic row of LOAD_MORE_TYPE carrying that key is placed at
 * the end of every section that lost items. Tapping that row calls expandSection, which puts the
 * stored items back at the end of their section, removes the row, rebuilds the list and, in mode
 * 1, tells the OnLoadMoreListener.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;
import com.cytero.librarys.utils.AppUtil;
import com.cytero.librarys.utils.BgTool;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import appbase.core.util.text.ReadedTitleUtils;

public class FiveSpecialNewsAdapter extends RecyclerViewHeaderFooterAdapter<NewItem> {
    private OnLoadMoreListener listener;
    private List<String> categoryTitles;
    RecyclerViewWithHeaderFooter recyclerView;

    /**
     * Hidden items per section, keyed by the header's position value; null until setData runs, so
     * expandSection and hasExtraItems only work after setData.
     */
    private HashMap<Integer, List<NewItem>> extraItems;
    /**
     * Mode 2 shows the data exactly as given; any other value collapses sections, but only mode 1
     * also fires the load-more listener on expansion.
     */
    private int mode;

    public FiveSpecialNewsAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
        super(context);
        categoryTitles = new ArrayList<>();
        // With an empty title list no row counts as a category, so until setData runs every row is
        // styled as plain news.
        mode = 1;
        this.recyclerView = recyclerView;
        this.context = context;
    }

    /**
     * Rebuilds the whole list from items rather than inserting in place, then hands it to setItems
     * so read state is applied again.
     */
    private void expandSection(NewItem item) {
        int section = item.position;
        List<NewItem> data = new ArrayList<>();
        int currentSection = -1;

        for (int pos = 0; pos < items.size(); pos++) {
            NewItem newItem = items.get(pos);
            if (isCategoryItem(newItem)) {
                if (currentSection != -1) {
                    // Meeting the next header closes the previous section, so the target's hidden
                    // items land just before that header and after its load-more row. The map
                    // entry exists because load-more rows are only made for sections with hidden
                    // items.
                    if (currentSection == section) {
                        data.addAll(extraItems.get(section));
                    }
                }
                currentSection = newItem.position;
            }
            data.add(newItem);
        }

        // The last section has no header after it, so its hidden items are appended here.
        if (currentSection != -1) {
            if (currentSection == section) {
                data.addAll(extraItems.get(section));
            }
        }
        // Walks backwards to the section's own load-more row and drops only that one, so a section
        // can be expanded just once; index 0 is never checked.
        for (int pos = data.size() - 1; pos > 0; pos--) {
            NewItem newItem = data.get(pos);
            if (isLoadMoreItem(newItem) && newItem.position == section) {
                data.remove(pos);
                break;
            }
        }
        setItems(data);

        // Fires after the expanded list is already set.
        if (listener != null && mode == 1) {
            listener.onLoadMore();
        }
    }

    /**
     * In mode 2 the list is returned untouched and extraItems stays empty, so no load-more rows
     * exist.
     */
    private List<NewItem> collapseSections(List<NewItem> data) {
        if (mode == 2) {
            return data;
        }
        List<NewItem> hiddenItems = new ArrayList<>();
        int count = 0;
        // Only the first five items of each category stay visible; the rest are kept for "load more"
        for (int pos = 0; pos < data.size(); pos++) {
            NewItem item = data.get(pos);
            if (isCategoryItem(item)) {
                // The header's index in the incoming list becomes the section key. For example, a
                // header at 0 with eight items after it gives counts 1 to 8; the items at indices
                // 6, 7 and 8 exceed five and go into extraItems[0].
                item.position = pos;
                hiddenItems = new ArrayList<>();
                extraItems.put(pos, hiddenItems);
                count = 1;
            } else {
                if (count > 5) {
                    item.isVisible = false;
                    hiddenItems.add(item);
                }
                count++;
            }
        }

        // Removes hidden items from the end backwards so the indices still to be visited do not
        // shift.
        for (int pos = data.size() - 1; pos >= 0; pos--) {
            NewItem item = data.get(pos);
            if (!item.isVisible) {
                data.remove(pos);
            }
        }

        // Append a "load more" item after every category that has hidden items
        List<NewItem> append = new ArrayList<>();
        int currentSection = -1;
        // Each load-more row is emitted just before the next header, so it sits after the last
        // visible item of the section it expands.
        for (int pos = 0; pos < data.size(); pos++) {
            NewItem item = data.get(pos);
            if (isCategoryItem(item)) {
                if (currentSection != -1) {
                    if (hasExtraItems(currentSection)) {
                        NewItem loadMore = new NewItem();
                        loadMore.setType(LOAD_MORE_TYPE);
                        loadMore.position = currentSection;
                        append.add(loadMore);
                    }
                }
                currentSection = item.position;
            }
            append.add(item);
        }
        // Adds the load-more row for the final section, which has no header after it.
        if (currentSection != -1) {
            if (hasExtraItems(currentSection)) {
                NewItem loadMore = new NewItem();
                loadMore.setType(LOAD_MORE_TYPE);
                loadMore.position = currentSection;
                append.add(loadMore);
            }
        }
        return append;
    }

    private boolean hasExtraItems(int section) {
        return extraItems.containsKey(section) && extraItems.get(section).size() > 0;
    }

    /**
     * categoryTitles, mode and a fresh extraItems must be in place before collapseSections, which
     * reads all three. Replacing extraItems drops the hidden items of the previous data.
     */
    public void setData(List<NewItem> data, List<String> categoryTitles, int mode) {
        this.categoryTitles = categoryTitles;
        this.mode = mode;
        extraItems = new HashMap<>();
        setItems(collapseSections(data));
    }

    /**
     * Load-more rows are tested first. Rows that are neither load-more nor category take their
     * view type from FiveNewsItemUtils.getNewsItemStyle.
     */
    @Override
    public int getItemType(int position) {
        NewItem item = items.get(position);
        if (isLoadMoreItem(item)) {
            return LOAD_MORE_TYPE;
        }
        if (isCategoryItem(item)) {
            return CATEGORY_TYPE;
        }
        return FiveNewsItemUtils.getNewsItemStyle(item);
    }

    /**
     * View holders are chosen by view type alone, so the two private type constants must not match
     * any style FiveNewsItemUtils returns.
     */
    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LOAD_MORE_TYPE:
                View view = LayoutInflater.from(context).inflate(R.layout.special_load_more_item_layout, parent, false);
                return new LoadMoreViewHolder(view);
            case CATEGORY_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.five_special_category_divider, parent, false);
                return new CategoryViewHolder(view);
            default:
                return FiveNewsItemUtils.getViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, int position) {
        NewItem item = items.get(position);
        switch (getItemType(position)) {
            case LOAD_MORE_TYPE:
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) viewHolder;
                loadMoreViewHolder.bind(item);
                break;
            case CATEGORY_TYPE:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                categoryViewHolder.bind(item);
                break;
            default:
                FiveNewsItemUtils.bindItem(recyclerView, viewHolder, item);
                break;
        }
    }

    /**
     * Category headers never react to clicks; other rows follow the base adapter's rule.
     */
    @Override
    public boolean isItemClickable(int position) {
        NewItem item = getItem(position);
        if (isCategoryItem(item)) {
            return false;
        }
        return super.isItemClickable(position);
    }

    /**
     * Every list, including the rebuilt one from expandSection, goes through
     * AppUtil.setReadedProperty before the base adapter stores it.
     */
    @Override
    public void setItems(List<NewItem> newsItems) {
        super.setItems(AppUtil.setReadedProperty(context, newsItems));
    }

    /**
     * A row is a header only if its title is in categoryTitles and it has no content id, so an
     * article whose title matches a category still counts as news.
     */
    public boolean isCategoryItem(NewItem item) {
        return categoryTitles.contains(item.getTitle()) && TextUtils.isEmpty(item.getContentid());
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    private class LoadMoreViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        private View loadMoreLayout;
        private TextView loadMoreIcon;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadMoreLayout = itemView.findViewById(R.id.load_more_layout);
            loadMoreIcon = (TextView) itemView.findViewById(R.id.load_more_icon);
            BgTool.setTextColorAndIcon(itemView.getContext(), loadMoreIcon, R.string.text_icon_drop_down);
        }

        /**
         * The click captures the bound row, whose position is the section key given in
         * collapseSections.
         */
        public void bind(final NewItem item) {
            loadMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandSection(item);
                }
            });
        }
    }

    private class CategoryViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        TextView titleView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.news_item_category_title);
        }

        public void bind(NewItem item) {
            titleView.setText(item.getTitle());
            ReadedTitleUtils.applyReadedStyle(context, item.getIsReaded(), titleView);
            titleView.setText(item.getTitle());
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Synthetic view types for load-more rows and headers, also stored as the load-more row's item
     * type.
     */
    private static final int LOAD_MORE_TYPE = 12345;
    private static final int CATEGORY_TYPE = 12346;

    private boolean isLoadMoreItem(NewItem newsItem) {
        return newsItem.getType() == LOAD_MORE_TYPE;
    }
}
