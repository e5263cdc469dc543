/*
 * Shows past search terms as plain strings and can cap how many rows appear. getDataCount applies
 * the cap. The helper that binds each row receives the whole list, the position, this adapter and
 * the listener. Call setListener before rows are bound, because each bind passes whatever listener
 * is stored at that moment.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.politicalofficialaccount.utils.POASearchHistoryItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class POASearchHistoryAdapter extends RecyclerViewHeaderFooterAdapter<String> {

    /**
     * Zero, the default, or any negative value means no cap.
     */
    private int limit;
    private POASearchHistoryItemUtils.HistoryItemListener listener;

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return POASearchHistoryItemUtils.createViewHolder(parent, viewType);
    }

    @Override
    public int getDataCount() {
        if (limit > 0) {
            // With a limit of 5, eight items give 5 rows, while three items fall through to the
            // base count.
            return items.size() > limit ? limit : super.getDataCount();
        }
        return super.getDataCount();
    }

    public POASearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // Passing the full list and this adapter lets the helper work beyond a single row.
        // listener is null until setListener is called.
        POASearchHistoryItemUtils.bindViewHolder(holder, items, position, this, listener);
    }

    public void setListener(POASearchHistoryItemUtils.HistoryItemListener listener) {
        this.listener = listener;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        // Refreshes the list right away, so the new cap takes effect without the caller notifying.
        notifyDataSetChanged();
    }

}
