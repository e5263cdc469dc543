/*
 * Lists POAServiceEntity services, one layout per row. Each row shows the service name, a
 * notification dot when the entity has a new notification, and a bottom line controlled by the
 * entity's isIsBottomVisible flag. This adapter never sets that flag, so whoever fills the list
 * decides which rows get a divider.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.politicalofficialaccount.entity.POAServiceEntity;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

public class POADetailServiceListAdapter extends
        RecyclerViewHeaderFooterAdapter<POAServiceEntity> {
  public POADetailServiceListAdapter(Context context) {
    super(context);
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(
            R.layout.poa_detail_service_item_view, parent, false);
    return new ServiceViewHolder(view);
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
    // The cast holds because createItemViewHolder only ever returns a ServiceViewHolder.
    viewHolder.bindData(items.get(position));
  }

  class ServiceViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
    private TextView nameView;
    private View notificationPoint;
    private View bottomLine;

    public ServiceViewHolder(View itemView) {
      super(itemView);
      nameView = (TextView) itemView.findViewById(R.id.tv_name);
      notificationPoint = itemView.findViewById(R.id.notification_point);
      bottomLine = itemView.findViewById(R.id.bottom_line);
    }

    public void bindData(POAServiceEntity serviceEntity) {
      nameView.setText(serviceEntity.getName());
      // Visibility is set in both states because holders are recycled, so a reused row never keeps
      // a dot from a previous service.
      notificationPoint.setVisibility(serviceEntity.isHasNewNotification()? View.VISIBLE : View.GONE);
      // The divider comes straight from the entity's flag; no position check is made here, so the
      // list's last row shows a line unless its entity's flag is false.
      bottomLine.setVisibility(serviceEntity.isIsBottomVisible() ? View.VISIBLE : View.GONE);
    }
  }
}
