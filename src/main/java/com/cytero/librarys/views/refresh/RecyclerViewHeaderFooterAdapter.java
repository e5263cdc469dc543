/*
 * Adapts a list of data items for a RecyclerView, with any number of header views before them and
 * footer views after them. Adapter positions run headers first, then data, then footers.
 * getItemViewType maps each position to one of two reserved types or to the subclass's
 * getItemType, and onBindViewHolder turns the position into a header, data or footer index.
 * Subclasses create and bind data rows, and may enable deduplication, filter clicks and use
 * several item types.
 */
package com.cytero.librarys.views.refresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class RecyclerViewHeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Reserved view types for the wrapper rows. A subclass's getItemType must return other values,
     * because a data row reporting one of these would be created and bound as a header or footer.
     */
    private static final int VIEW_TYPE_HEADER = 579999999;
    private static final int VIEW_TYPE_FOOTER = 579999998;

    protected Context context;
    /**
     * Holds data rows only, indexed from zero without the header offset. setItems, and
     * deduplication, replace this instance, so a list obtained earlier from getItems goes stale.
     */
    protected List<T> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Headers and footers are kept as views and are placed into wrapper holders only at bind time.
     */
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();

    public RecyclerViewHeaderFooterAdapter(Context context) {
        this.context = context;
    }

    public void addFooterView(View v) {
        footerViews.add(v);
        notifyDataSetChanged();
    }

    public void addHeaderView(View v) {
        headerViews.add(v);
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first header that is non-null, VISIBLE and already measured with a
     * positive height, or -1 when none qualifies, including when there are no headers.
     */
    public int getVisibleHeaderIndex() {
        for (int i = 0; i < headerViews.size(); i++) {
            View headerView = headerViews.get(i);
            if (null != headerView && headerView.getVisibility() == View.VISIBLE
                    && headerView.getMeasuredHeight() > 0) {
                return i;
            }
        }
        return -1;
    }

    public int getHeaderCount(){
        return headerViews.size();
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 3 items and 1 footer give 6 positions: 0-1 are headers, 2-4 are
        // items 0-2, and 5 is footer 0.
        return getDataCount() + headerViews.size() + footerViews.size();
    }

    /**
     * A null argument is ignored with no refresh. With deduplication on, the whole list, old and
     * new items together, is rebuilt.
     */
    public void addItems(List<T> o) {
        if (o == null) return;
        items.addAll(o);
        if (shouldDeduplicate()) {
            items = removeDuplicates(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        if (VIEW_TYPE_HEADER == getItemViewType(position)) {
            holder.bindItem(position);
        } else if (VIEW_TYPE_FOOTER == getItemViewType(position)) {
            // Subtracts every header and data row, so with 2 headers and 3 items, position 5
            // becomes footer 0.
            holder.bindItem(position - headerViews.size() - getDataCount());
        } else {
            final int index = position - headerViews.size();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at click time from the holder's layout position,
                    // so a row that moved after binding still reports its current data index.
                    int realPosition = holder.getLayoutPosition() - headerViews.size();
                    if (isItemClickable(realPosition)) {
                        notifyItemClick(realPosition, holder.itemView);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int realPosition = holder.getLayoutPosition() - headerViews.size();
                    if (isItemClickable(realPosition)) {
                        return notifyItemLongClick(realPosition, holder.itemView);
                    }
                    // Returning true consumes the long press even when the row is not clickable,
                    // so no ordinary click follows it.
                    return true;
                }
            });
            bindItemViewHolder(holder, index);
        }
    }

    /**
     * Hook for subclasses that receives the data index without headers and gates both click and
     * long-click delivery.
     */
    public boolean isItemClickable(int position) {
        return true;
    }

    public abstract void bindItemViewHolder(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (VIEW_TYPE_HEADER == viewType) {
            // Header and footer holders get an empty, full-width, vertical LinearLayout, and the
            // real view is inserted when the holder is bound.
            LinearLayout parentLayout = new LinearLayout(parent.getContext());
            parentLayout.setOrientation(LinearLayout.VERTICAL);
            parentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderViewHolder(parentLayout);
        } else if (VIEW_TYPE_FOOTER == viewType) {
            LinearLayout parentLayout = new LinearLayout(parent.getContext());
            parentLayout.setOrientation(LinearLayout.VERTICAL);
            parentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(parentLayout);
        }
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Off by default. When a subclass returns true, addItems and setItems drop repeated elements.
     */
    protected boolean shouldDeduplicate() {
        return false;
    }

    public int getDataCount() {
        return items.size();
    }

    /**
     * Final, so the header and footer ranges stay fixed. Subclasses vary data row types through
     * getItemType, which gets the data index.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return VIEW_TYPE_HEADER;
        } else if (position >= headerViews.size() + getDataCount()) {
            return VIEW_TYPE_FOOTER;
        }
        return getItemType(position - headerViews.size());
    }

    public int getItemType(int position) {
        return 0;
    }

    /**
     * Takes an adapter position that includes headers, not a data index: with 2 headers, position
     * 2 removes item 0 and animates removal of row 2.
     */
    public void removeItem(int position) {
        items.remove(position - headerViews.size());
        notifyItemRemoved(position);
    }

    /**
     * Stores the given list itself rather than a copy unless deduplication replaces it, so later
     * adapter changes also change the caller's list.
     */
    public void setItems(List<T> o) {
        if (o == null) return;
        items = o;
        if (shouldDeduplicate()) {
            items = removeDuplicates(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the first occurrence of each element in its original order, with equality decided by
     * equals and hashCode through the HashSet. Example: [a, b, a, c] gives [a, b, c].
     */
    private List<T> removeDuplicates(List<T> list) {
        Set<T> set = new HashSet<T>();
        List<T> newList = new ArrayList<T>();
        for (Iterator<T> iter = list.iterator(); iter.hasNext(); ) {
            T element = iter.next();
            if (set.add(element))
                newList.add(element);
        }

        return newList;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    protected void notifyItemClick(int index, View view) {
        if (itemClickListener != null) {
            itemClickListener.itemClick(index, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position, View view);
    }

    /**
     * Returns true, consuming the long press, only when a listener is set. Otherwise false lets
     * the normal click run.
     */
    protected boolean notifyItemLongClick(int index, View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(index, view);
            return true;
        }
        return false;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View view);
    }

    /**
     * header布局的viewholder
     */
    class HeaderViewHolder extends RecyclerViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(int position) {
            LinearLayout parentLayout = (LinearLayout) itemView;
            parentLayout.removeAllViews();
            // A view can have only one parent, so the header is first detached from the wrapper
            // that showed it earlier. The cast assumes that parent is a LinearLayout.
            if (headerViews.get(position).getParent() != null) {
                ((LinearLayout) headerViews.get(position).getParent()).removeAllViews();
            }
            parentLayout.addView(headerViews.get(position));
        }
    }

    /**
     * footer布局的viewholder
     */
    class FooterViewHolder extends RecyclerViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(int position) {
            LinearLayout parentLayout = (LinearLayout) itemView;
            parentLayout.removeAllViews();
            // Same detach step as for headers, for a footer still shown in another wrapper.
            if (footerViews.get(position).getParent() != null) {
                ((LinearLayout) footerViews.get(position).getParent()).removeAllViews();
            }
            parentLayout.addView(footerViews.get(position));
        }
    }


}
