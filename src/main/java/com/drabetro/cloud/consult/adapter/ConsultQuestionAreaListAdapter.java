/*
 * Shows question areas with header and footer support, passing holder creation and binding to
 * ConsultQuestionAreaItemUtils.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultQuestionAreaEntity;
import com.drabetro.cloud.consult.utils.ConsultQuestionAreaItemUtils;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class ConsultQuestionAreaListAdapter extends RecyclerViewHeaderFooterAdapter<ConsultQuestionAreaEntity> {
    private int displayMode;

    public ConsultQuestionAreaListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return ConsultQuestionAreaItemUtils.createViewHolder(parent,viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        // A positive displayMode picks the overload that takes the mode. A value of zero or below,
        // including the default 0, uses the plain overload.
        if (displayMode > 0) {
            ConsultQuestionAreaItemUtils.bindViewHolder(holder, items.get(position), displayMode);
        } else {
            ConsultQuestionAreaItemUtils.bindViewHolder(holder, items.get(position));
        }
    }

}
