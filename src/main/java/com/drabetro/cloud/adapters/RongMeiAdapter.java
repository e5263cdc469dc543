/*
 * Lists NewItem entries as cards showing a thumbnail, a title, a live-status tag and a time line.
 * onCreateViewHolder inflates item_rong_mei and gives each RongMeiViewHolder the listener from
 * setViewHolderListener. The holder sizes its thumbnail once in its constructor, and
 * onBindViewHolder passes each position's item to bindData. The holder is an inner class so that
 * it can use the adapter's context.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.app.common.utils.ImageLoaderUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import base.app.common.utils.ScreenUtils;
import com.wondertek.cj_yun.R;

public class RongMeiAdapter extends BaseRecyclerViewAdapter<NewItem> {
    private OnItemClickListener viewHolderListener;

    public RongMeiAdapter(Context context) {
        this.context = context;
    }

    public void setViewHolderListener(OnItemClickListener viewHolderListener) {
        this.viewHolderListener = viewHolderListener;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        ((RongMeiViewHolder) holder).bindData(items.get(position));
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rong_mei, parent, false);
        return new RongMeiViewHolder(view, viewHolderListener);
    }

    class RongMeiViewHolder extends BaseRecyclerViewViewHolder {

        private ImageView thumbView;
        private TextView  titleView;
        private TextView  tagView;
        private TextView  timeView;

        public RongMeiViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            thumbView = (ImageView) itemView.findViewById(R.id.iv_img);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            tagView = (TextView) itemView.findViewById(R.id.tv_tag);

            // The image width is the screen width minus DIMEN_15DP on both sides, at 16:9.
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // dimenFromDp(15) resolves DIMEN_15DP by name. For example, a 1080 px screen with a 45
            // px dimension gives a 990 px wide image and 990 * 9 / 16 = 556 px high after integer
            // division. If the resource is missing, the image becomes the full screen width.
            int imgWidth = screenWidth - dimenFromDp(15) * 2;
            ViewGroup.LayoutParams layoutParams = thumbView.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgWidth * 9 / 16;
        }

        private void bindData(NewItem rongMeiItem) {
            // A null item returns without touching the views, so a recycled holder keeps showing
            // the previous item's content.
            if (rongMeiItem == null) {
                return;
            }
            ImageLoaderUtils.displayImage(rongMeiItem.getThumb(), thumbView, ImageOptionsUtils.getListOptions(15));
            titleView.setText(rongMeiItem.getTitle());
            // 0: not started, 1: live, 2: ended
            switch (rongMeiItem.getLive_is_start()) {
                case 0:
                    tagView.setBackground(context.getResources().getDrawable(R.drawable.shangyue_live_begin_start));
                    tagView.setText(context.getString(R.string.lan_yue_live_begin_start));
                    timeView.setText(rongMeiItem.getLive_starttime() + context.getString(R.string.start));
                    break;
                case 1:
                    tagView.setBackground(context.getResources().getDrawable(R.drawable.shangyue_live));
                    tagView.setText(context.getString(R.string.shangyue_living));
                    timeView.setText(rongMeiItem.getLive_endtime() + context.getString(R.string.end));
                    break;
                case 2:
                    tagView.setBackgroundColor(context.getResources().getColor(R.color.color_80333333));
                    tagView.setText(context.getString(R.string.is_end));
                    timeView.setText(rongMeiItem.getLive_endtime() + context.getString(R.string.end));
                    break;
            }
        }

        /**
         * Builds the resource name "DIMEN_<dp>DP" and looks it up at runtime. If no such dimen
         * exists, resId is 0, getDimensionPixelSize throws, the exception is caught and printed,
         * and the method returns 0.
         */
        protected int dimenFromDp(int dp) {
            Resources resources = context.getResources();
            int val = 0;
            String valStr = "DIMEN_" + dp + "DP";
            int resId = resources.getIdentifier(valStr, "dimen", context.getPackageName());
            try {
                val = resources.getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return val;
        }
    }

}
