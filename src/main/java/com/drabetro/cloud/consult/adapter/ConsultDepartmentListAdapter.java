/*
 * Lists consult departments as rows with a name, a check icon and a bottom divider. Holders are
 * inflated from a layout and their icon is tinted with the theme color once, at creation. On bind,
 * the entity decides the row background, whether the check shows, and whether the divider shows.
 * Selection and divider flags are only read here, never changed.
 */
package com.drabetro.cloud.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.consult.entity.ConsultDepartmentEntity;
import com.cytero.librarys.utils.BgTool;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

public class ConsultDepartmentListAdapter extends RecyclerViewHeaderFooterAdapter<ConsultDepartmentEntity> {

    public ConsultDepartmentListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_department_item_view, parent, false);
        // The parent's context is used for tinting, while bindData uses the adapter's own context.
        return new DepartmentViewHolder(parent.getContext(), itemView);
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {

        DepartmentViewHolder valueHolder = (DepartmentViewHolder) holder;
        valueHolder.bindData(items.get(position));
    }

    class DepartmentViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        private View rootView;
        private TextView nameView;
        private TextView selectIcon;
        private View bottomLine;

        public DepartmentViewHolder(Context context, View view) {

            super(view);
            rootView = view;
            nameView = (TextView) view.findViewById(R.id.tv_name);
            selectIcon = (TextView) view.findViewById(R.id.select_icon);
            bottomLine = view.findViewById(R.id.bottom_line);
            selectIcon.setTextColor(ActivityUtils.getThemeColor(context));
            BgTool.setTextColorAndIcon(context, selectIcon, R.string.text_icon_check);
            // Applied again after setTextColorAndIcon so that the theme color is the last color
            // set on the icon.
            selectIcon.setTextColor(ActivityUtils.getThemeColor(ConsultDepartmentListAdapter.this.context));
        }

        public void bindData(ConsultDepartmentEntity entity) {

            // A selected row gets a grey background and an unselected one white, using the
            // adapter's context field.
            rootView.setBackgroundColor(context.getResources().getColor(entity.isSelected() ? R.color.color_f9f9f9 : R.color.color_ffffff));
            nameView.setText(entity.getName());
            selectIcon.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
            // The divider is controlled per item, so it can be hidden on any row the data marks.
            bottomLine.setVisibility(entity.isIsBottomVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
