/*
 * Binds news items into card-style slides whose size depends on how many items the adapter holds.
 * Each bind sets the title, a tag through TagUtils and the thumbnail, then resizes the CardView. A
 * lone item fills the screen width with no shadow or margins, while several items get narrower
 * shadowed cards. Clicks go through the listener that was set when the holder was created.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import base.app.common.utils.ImageLoaderUtils;
import base.app.common.utils.ScreenUtils;
import base.app.common.utils.TagUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import com.wondertek.cj_yun.R;

public class CardSlideNewsViewAdapter extends BaseRecyclerViewAdapter<NewItem> {
    protected OnItemClickListener itemClickListener;

    public CardSlideNewsViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listener is handed to each holder in onCreateViewHolder, so it must be set before
     * holders are created; holders built earlier keep the one they got.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_slide_view_item, parent, false);
        return new SimpleViewHolder(view, this.itemClickListener);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder baseHolder, int position) {
        SimpleViewHolder holder = (SimpleViewHolder) baseHolder;
        NewItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        // An item with a poster_id of 0 gets its tag from its appid, and a poster item with
        // has_ident gets tag type -2. A poster item without has_ident does not reach TagUtils.
        if(item.getPoster_id()==0){
            TagUtils.setTagView(context, holder.tagLayout, holder.tagView, holder.tagIconView, item.getAppid(), R.color.color_ffffff, true);
        }else if(item.isHas_ident()){
            TagUtils.setTagView(context, holder.tagLayout, holder.tagView, holder.tagIconView, -2, R.color.color_ffffff, true);
        }
        ImageLoaderUtils.displayImage(item.getThumb(), holder.thumbView, ImageOptionsUtils.getListOptions(10));
        // Sizes are worked out on every bind from the full screen width in pixels, because a
        // reused card may have been sized for the other item count.
        int width = ScreenUtils.getScreenWidth(context);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
        if (getItemCount() == 1) {   //只有一个item不显示阴影，不留padding
            holder.cardView.setCardElevation(0F);
            holder.cardView.setMaxCardElevation(0F);
            holder.cardView.setUseCompatPadding(false);
            layoutParams.width = width;
            layoutParams.setMargins(0, 0, 0, 0);
            // Integer division happens before the multiply: on a 1080 px screen, 1080 / 16 = 67
            // and 67 * 9 = 603, a near 16:9 height.
            layoutParams.height = layoutParams.width / 16 * 9;
        } else { //多个item显示阴影，留padding
            holder.cardView.setUseCompatPadding(true);
            holder.cardView.setMaxCardElevation(context.getResources().getDimension(R.dimen.DIMEN_4DP));
            holder.cardView.setCardElevation(context.getResources().getDimension(R.dimen.DIMEN_4DP));
            // Two 24dp insets come off the screen width; at 3 px per dp, 1080 - 2 * 72 = 936 px.
            layoutParams.width = (int) (width - context.getResources().getDimension(R.dimen.DIMEN_24DP) * 2);
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.DIMEN_2DP), 0, (int) context.getResources().getDimension(R.dimen.DIMEN_2DP), 0);
            // The 16:9 image height is padded by twice the 4dp elevation so the compat-padding
            // shadow fits. At 3 px per dp, 936 / 16 * 9 = 522, plus 2 * 12 gives 546 px.
            layoutParams.height = (int) (layoutParams.width / 16 * 9 + context.getResources().getDimension(R.dimen.DIMEN_4DP) * 2);
        }
        holder.cardView.setLayoutParams(layoutParams);

    }

    public static class SimpleViewHolder extends BaseRecyclerViewViewHolder {
        public TextView titleView, tagView, tagIconView;
        public ImageView thumbView;
        public CardView cardView;
        public LinearLayout tagLayout;

        public SimpleViewHolder(View view, OnItemClickListener listener) {
            super(view, listener);
            titleView = (TextView) view.findViewById(R.id.tv_title_card_slide);
            thumbView = (ImageView) view.findViewById(R.id.iv_card_slide);
            tagView = (TextView) view.findViewById(R.id.tv_tag_card_slide);
            tagLayout = (LinearLayout) view.findViewById(R.id.tag_ll_card_slide);
            tagIconView = (TextView) view.findViewById(R.id.tv_tag_ic_card_slide);
            cardView = (CardView) view.findViewById(R.id.card_view_slide_item);
        }
    }

}
