/*
 * Shows a strip of broadcast dates, each with a weekday label and a day. The entry whose
 * isSelected flag is set is highlighted. The list passed to the constructor becomes the items
 * directly, so callers change selection by flipping flags on those entities and notifying the
 * adapter. The default mode 1 highlights with the theme color and an underline. Mode 2 shows
 * getDay_dot, uses white or grey text, and hides the underline and spacer.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.entities.TvBroadcastDateEntity;
import com.wondertek.cj_yun.R;

import java.util.List;

public class TvBroadcastDateAdapter extends BaseRecyclerViewAdapter<TvBroadcastDateEntity> {
    private OnItemClickListener viewHolderListener;
    /**
     * Only the value 2 switches to the alternate style; any other value renders the default style.
     */
    private int mode;
    private int themeColor;

    public TvBroadcastDateAdapter(Context context, List<TvBroadcastDateEntity> tvBroadcastItemList) {
        this(context, tvBroadcastItemList, 1);
    }

    public TvBroadcastDateAdapter(Context context, List<TvBroadcastDateEntity> tvBroadcastItemList, int mode) {
        this.context = context;
        this.items = tvBroadcastItemList;
        this.mode = mode;
        // The theme color is read once here, so later theme changes only show up in a new adapter.
        themeColor = ActivityUtils.getThemeColor(context);
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tvb_date_item, parent, false);
        return new TvBroadcastDateViewHolder(view, viewHolderListener);
    }

    public void setViewHolderListener(OnItemClickListener viewHolderListener) {
        this.viewHolderListener = viewHolderListener;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        final TvBroadcastDateEntity entity = items.get(position);
        TvBroadcastDateViewHolder tvBroadcastDayViewHolder = (TvBroadcastDateViewHolder) holder;
        tvBroadcastDayViewHolder.weekView.setText(entity.getWeek());
        tvBroadcastDayViewHolder.dayView.setText(entity.getDay());
        // The underline is recolored on every bind, but only the selected entry makes it visible.
        tvBroadcastDayViewHolder.selectLineView.setBackgroundColor(themeColor);

        if (entity.isSelected()) {
            tvBroadcastDayViewHolder.dayView.setTextColor(themeColor);
            tvBroadcastDayViewHolder.weekView.setTextColor(themeColor);
            tvBroadcastDayViewHolder.selectLineView.setVisibility(View.VISIBLE);
        } else {
            tvBroadcastDayViewHolder.weekView.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvBroadcastDayViewHolder.dayView.setTextColor(context.getResources().getColor(R.color.color_666666));
            tvBroadcastDayViewHolder.selectLineView.setVisibility(View.GONE);
        }

        //如果包含当前时间，则显示“今天”
        long curTime = System.currentTimeMillis();
        // Start and end are seconds; casting to long before multiplying by 1000 avoids int
        // overflow. For example, 1,700,000,000 × 1000 exceeds the int range. Both ends are
        // inclusive. When the current time falls in range, the weekday text becomes the "today"
        // string, but its color stays as set above.
        if (curTime >= ((long) entity.getStartTime()) * 1000 && curTime <= ((long) entity.getEndTime()) * 1000) {
            tvBroadcastDayViewHolder.weekView.setText(context.getString(R.string.today_day));
        }

        // Runs after the today check, so the "today" label survives. It overrides the day text,
        // the colors and the underline visibility set earlier.
        if(mode == 2){
            tvBroadcastDayViewHolder.selectLineView.setVisibility(View.GONE);
            tvBroadcastDayViewHolder.dayView.setText(entity.getDay_dot());
            if (entity.isSelected()) {
                tvBroadcastDayViewHolder.weekView.setTextColor(Color.WHITE);
                tvBroadcastDayViewHolder.dayView.setTextColor(Color.WHITE);
            } else {
                tvBroadcastDayViewHolder.weekView.setTextColor(context.getResources().getColor(R.color.color_ababab));
                tvBroadcastDayViewHolder.dayView.setTextColor(context.getResources().getColor(R.color.color_ababab));
            }

            // The spacer is only touched in mode 2; in other modes it keeps the visibility from
            // the layout.
            tvBroadcastDayViewHolder.weekDaySpaceView.setVisibility(View.GONE);
        }
    }

    class TvBroadcastDateViewHolder extends BaseRecyclerViewViewHolder {
        public TextView weekView;
        public TextView dayView;
        public View selectLineView;
        public View weekDaySpaceView;

        /**
         * The listener is whatever setViewHolderListener held when this holder was created.
         */
        public TvBroadcastDateViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            this.weekView = (TextView) itemView.findViewById(R.id.week);
            this.dayView = (TextView) itemView.findViewById(R.id.day);
            this.selectLineView = itemView.findViewById(R.id.select_line);
            this.weekDaySpaceView=itemView.findViewById(R.id.week_day_space);
        }
    }
}
