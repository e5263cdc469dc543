/*
 * Builds a personal feed from PersonalNewItem rows of three kinds: a service grid, a section
 * divider and a news item. getItemType decides the kind from which fields are set.
 * createItemViewHolder builds a divider layout, a LinearLayout wrapping a ServiceListView, or a
 * news holder from FiveNewsItemUtils, and bindItemViewHolder fills it from the same item. The
 * service click listener given to the constructor goes to every ServiceListView, and getNewItems
 * collects the news parts for callers.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.PersonalNewItem;
import com.drabetro.cloud.entities.PersonalServiceEntity;
import com.drabetro.cloud.entities.PersonalServiceItemEntity;
import com.drabetro.cloud.views.ServiceListView;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import java.util.ArrayList;
import java.util.List;

public class FivePersonalAdapter extends RecyclerViewHeaderFooterAdapter<PersonalNewItem> {
    protected RecyclerViewWithHeaderFooter recyclerView;
    private ServiceListView.OnPersonalServiceClickListener listener;

    public FivePersonalAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView, ServiceListView.OnPersonalServiceClickListener listener) {
        super(context);
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.context = context;
    }

    public List<NewItem> getNewItems() {
        List<NewItem> list = new ArrayList<NewItem>();
        // Walks the data rows up to getDataCount and skips only null rows. A row without a news
        // part still adds a null entry, so the result has one slot per non-null row.
        for (int i = 0; i < getDataCount(); i++) {
            PersonalNewItem item = getItem(i);
            if (item != null) {
                list.add(item.newItem);
            }

        }
        return list;
    }

    @Override
    public int getItemType(int position) {
        PersonalNewItem item = items.get(position);
        PersonalServiceEntity serviceEntity = item.service;
        // A service entity takes priority, so a row with one is type 302 even if it also has a
        // news item. A row with neither is a divider (301); otherwise the news item's style is
        // used.
        if (serviceEntity != null) {
            return 302;
        }
        if ((item.newItem == null) && (serviceEntity == null)) {
            return 301;
        } else {
            return FiveNewsItemUtils.getNewsItemStyle(item.newItem);
        }

    }

    @Override
    public boolean isItemClickable(int position) {
        PersonalNewItem item = items.get(position);
        if (item != null) {
            // Rows without a news item, such as dividers and service rows, are never clickable;
            // other rows defer to the parent.
            if (item.newItem == null) {
                return false;
            }
        }
        return super.isItemClickable(position);
    }

    public NewItem getNewItem(int index) {
        PersonalNewItem item = getItem(index);
        return item.newItem;
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case 301:
                // Inflated with no parent, so the layout parameters on the layout's root are not
                // applied.
                View layoutView = LayoutInflater.from(this.context).inflate(R.layout.personal_divider_view_item, null);
                viewHolder = new DividerViewHolder(layoutView);
                break;
            case 302:
                // A bare LinearLayout is created here, and the holder adds the ServiceListView to
                // it.
                LinearLayout layout = new LinearLayout(this.context);
                viewHolder = new ServiceListViewHolder(layout);
                break;
            default:
                viewHolder = FiveNewsItemUtils.getViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
        PersonalNewItem item = items.get(position);
        int viewType = getItemType(position);
        switch (viewType) {
            case 301:
                DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
                dividerViewHolder.titleView.setText(item.part_name);
                break;
            case 302:
                ServiceListViewHolder serviceListViewHolder = (ServiceListViewHolder) holder;
                // Only the getShowServices subset is shown; a row without services shows none.
                if (item.service.getServices() != null) {
                    serviceListViewHolder.bindServices(item.service.getServices().getShowServices());
                } else {
                    serviceListViewHolder.bindServices(new ArrayList<PersonalServiceItemEntity>());
                }
                break;
            default:
                FiveNewsItemUtils.bindItem(recyclerView, holder, item.newItem);
                break;
        }

    }

    class DividerViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        public TextView titleView;

        public DividerViewHolder(View itemView) {
            super(itemView);
            // The title id is looked up from the com.zt.player R class, while the line id comes
            // from the app's own R class.
            titleView = (TextView) itemView.findViewById(com.zt.player.R.id.title);
            View line = itemView.findViewById(R.id.vertical_line);
            // The vertical line takes the theme colour once, when the holder is created, not on
            // each bind.
            int themeColor = ActivityUtils.getThemeColor(context);
            line.setBackgroundColor(themeColor);
        }
    }

    class ServiceListViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        /**
         * Created as a field initializer, which runs after super(itemView) and before the
         * constructor body adds the view.
         */
        public ServiceListView serviceListView = new ServiceListView(context);

        public ServiceListViewHolder(ViewGroup itemView) {
            super(itemView);
            // Set to full width and a 270dp height converted to whole pixels.
            itemView.addView(serviceListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.DIMEN_270DP)));
            // The listener is fixed when the holder is built.
            serviceListView.setOnItemClickListener(listener);
        }

        public void bindServices(List<PersonalServiceItemEntity> list) {
            serviceListView.setList(list);
        }
    }
}
