/*
 * Builds and fills the rows of a question-area list. createViewHolder inflates the row and sets
 * its check icon once. Each bind then sets the name, background colour and check visibility. The
 * two-argument bind uses display mode 0, so it shows the selection.
 */
package com.drabetro.cloud.consult.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytero.librarys.utils.BgTool;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.consult.entity.ConsultQuestionAreaEntity;
import com.wondertek.cj_yun.R;

/**
 * Rows of a question area list: the area's name; the selected area has a light background and a
 * check.
 */
public class ConsultQuestionAreaItemUtils {

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_area_item_view, parent, false);
        // The icon does not change from item to item, so it is set up once per holder here; bind
        // only shows or hides it.
        BgTool.setTextColorAndIcon(parent.getContext(), (TextView) view.findViewById(R.id.select_icon), R.string.text_icon_check);
        return new RecyclerViewWithHeaderFooter.RecyclerViewHolder(view);
    }

    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, ConsultQuestionAreaEntity entity) {
        bindViewHolder(holder, entity, 0);
    }

    /** A positive display mode only shows the area's name, without the selection marks. */
    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, ConsultQuestionAreaEntity entity, int displayMode) {
        View view = holder.itemView;
        // For example, display mode 1 with a selected entity gives false, so the row gets a white
        // background and no check. Modes 0 and below follow entity.isSelected().
        boolean selected = displayMode <= 0 && entity.isSelected();
        // Both colours are set on every bind because holders are recycled, so a row that was
        // selected before must be reset to white.
        view.setBackgroundColor(view.getResources().getColor(selected ? R.color.color_f9f9f9 : R.color.color_ffffff));
        ((TextView) view.findViewById(R.id.tv_name)).setText(entity.getName());
        // GONE, rather than INVISIBLE, also frees the icon's space when the row is not selected.
        view.findViewById(R.id.select_icon).setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
