/*
 * Lists question areas as rows showing a name and a check icon. Each row is inflated from a layout
 * and tinted with the theme color when its holder is created. On bind, the entity's selected flag
 * turns the row background grey and shows the check. Nothing here changes the selected flag, so
 * selection stays whatever the items hold when rows are bound.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.consult.entity.ConsultQuestionAreaEntity;
import com.cytero.librarys.utils.BgTool;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

public class AreaListAdapter extends RecyclerViewHeaderFooterAdapter<ConsultQuestionAreaEntity> {

    public AreaListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_area_item_view, parent, false);
        // The parent's context is used for the theme tint, while bindData uses the adapter's own
        // context.
        return new AreaViewHolder(parent.getContext(), itemView);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {

        AreaViewHolder valueHolder = (AreaViewHolder) holder;
        valueHolder.bindData(items.get(position));
    }

    class AreaViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        private View rootView;
        private TextView nameView;
        private TextView selectIcon;

        public AreaViewHolder(Context context, View view) {

            super(view);
            rootView = view;
            nameView = (TextView) view.findViewById(R.id.tv_name);
            selectIcon = (TextView) view.findViewById(R.id.select_icon);
            selectIcon.setTextColor(ActivityUtils.getThemeColor(context));
            BgTool.setTextColorAndIcon(context, selectIcon, R.string.text_icon_check);
            // Applied again after setTextColorAndIcon so that the theme color is the last color
            // set on the icon.
            selectIcon.setTextColor(ActivityUtils.getThemeColor(AreaListAdapter.this.context));
        }

        public void bindData(ConsultQuestionAreaEntity entity) {

            // context here is the outer adapter's field, because the constructor parameter is out
            // of scope in this method.
            rootView.setBackgroundColor(context.getResources().getColor(entity.isSelected() ? R.color.color_f9f9f9 : R.color.color_ffffff));
            nameView.setText(entity.getName());
            // Set on every bind because recycled holders may carry the previous row's state.
            selectIcon.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
