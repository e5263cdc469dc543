/*
 * Lists important news with category headings mixed in. Any item that carries a category name
 * becomes a heading row of view type 401, and every other item is typed, built and bound through
 * FiveNewsItemUtils. Heading rows are not clickable. The RecyclerViewWithHeaderFooter passed at
 * construction is handed to FiveNewsItemUtils on each news bind.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.ImportantNews;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

public class FiveImportantNewsAapdter extends RecyclerViewHeaderFooterAdapter<ImportantNews> {
    private RecyclerViewWithHeaderFooter recyclerView;

    public FiveImportantNewsAapdter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemType(int position) {
        ImportantNews item = items.get(position);
        // A non-null category name wins over any news style, so an item that has one is always a
        // heading, whatever else it holds.
        if (item.getCategoryName() != null) {
            return 401;
        }
        return FiveNewsItemUtils.getNewsItemStyle(item);
    }

    @Override
    public boolean isItemClickable(int position) {
        // The type is computed again rather than cached, so clickability follows the item
        // currently at that position.
        return getItemType(position) != 401;
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 401) return FiveNewsItemUtils.getViewHolder(parent, viewType);
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.important_news_category_layout, parent, false);
        return new CategoryViewHolder(layoutView);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        ImportantNews item = items.get(position);
        int itemType = getItemType(position);
        if (itemType != 401) {
            FiveNewsItemUtils.bindItem(recyclerView, holder, item);
        } else {
            // The cast holds because createItemViewHolder builds a CategoryViewHolder for exactly
            // type 401.
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.bind(item);
        }
    }

    public class CategoryViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        public TextView categoryTitle;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryTitle = itemView.findViewById(R.id.category_title);
        }

        public void bind(ImportantNews item) {
            categoryTitle.setText(item.getCategoryName());
        }
    }
}
