/*
 * Lists ConsultDepartmentEntity departments as selectable rows, each with a name and a check icon.
 * The icon's theme colour and glyph are set once when the holder is created, and binding only
 * shows or hides the icon from the entity's isSelected flag. To change the selection, update the
 * entities' flags and have the rows rebound.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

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

public class POAConsultRankSpinnerAdapter extends
        RecyclerViewHeaderFooterAdapter<ConsultDepartmentEntity> {
  public POAConsultRankSpinnerAdapter(Context context) {
    super(context);
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poa_consult_rank_spinner_item_view, parent, false);
    // Every row uses the same layout and holder, so the cast in bindItemViewHolder always holds.
    return new SpinnerViewHolder(parent.getContext(), view);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    SpinnerViewHolder viewHolder = (SpinnerViewHolder) holder;
    viewHolder.bindData(items.get(position));
  }

  class SpinnerViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
    private TextView nameView;
    private TextView selectIcon;

    public SpinnerViewHolder(Context context, View itemView) {
      super(itemView);
      nameView = (TextView) itemView.findViewById(R.id.tv_name);
      selectIcon = (TextView) itemView.findViewById(R.id.select_icon);

      // Colour and icon are set in the constructor because they are the same for every department
      // the holder shows.
      selectIcon.setTextColor(ActivityUtils.getThemeColor(context));
      BgTool.setTextColorAndIcon(context, selectIcon, R.string.text_icon_check);
    }

    public void bindData(ConsultDepartmentEntity departmentEntity) {
      nameView.setText(departmentEntity.getName());
      // Both states are set because holders are recycled; a reused row must hide the check left
      // from a previously selected department.
      selectIcon.setVisibility(departmentEntity.isSelected() ? View.VISIBLE : View.GONE);
    }
  }
}
