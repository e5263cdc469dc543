/*
 * Binds news items into slide views that show a thumbnail, a title, a source line and a type tag.
 * onCreateViewHolder inflates each slide and hands it the current click listener. onBindViewHolder
 * fills the views, and bindTag chooses the tag text or hides the tag. Clicks reach the listener
 * through the shared base holder, with the adapter position.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.app.common.utils.ImageLoaderUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import com.wondertek.cj_yun.R;

public class FiveSlideNewsViewAdapter extends BaseRecyclerViewAdapter<NewItem> {
    protected OnItemClickListener itemClickListener;

    public FiveSlideNewsViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder baseHolder, int position) {
        FiveSlideViewHolder holder = (FiveSlideViewHolder) baseHolder;
        NewItem item = items.get(position);
        // A null entry returns before any view is set.
        if (item == null) return;
        holder.titleView.setText(item.getTitle());
        // An empty or null source falls back to the editor_recommendation string.
        holder.sourceView.setText(TextUtils.isEmpty(item.getSource()) ?
                context.getString(R.string.editor_recommendation) : item.getSource());
        ImageLoaderUtils.displayImageWithDefault(item.getThumb(), holder.thumbView, ImageOptionsUtils.getDefaultId(14));
        bindTag(item, holder.tagView);
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.five_slide_view_item, parent, false);
        // The listener is copied into the holder here, so setOnItemClickListener affects only
        // holders created after it is called.
        return new FiveSlideViewHolder(view, itemClickListener);
    }

    private void bindTag(NewItem item, TextView tag) {
        // Visibility is reset first because holders are reused, and an earlier bind may have
        // hidden the tag.
        tag.setVisibility(View.VISIBLE);
        // A poster item shows the ad tag only when has_ident is set and hides it otherwise. Other
        // items are tagged by appid: appid 4 sets the video string, and an appid not in the
        // switch, such as 6, hides the tag.
        if (item.getPoster_id() != 0) {
            if (item.isHas_ident()) {
                tag.setText(R.string.ad);
            } else {
                tag.setVisibility(View.GONE);
            }
        } else {
            switch (item.getAppid()) {
                case 2:
                    tag.setText(R.string.gallery);
                    break;
                case 8:
                    tag.setText(R.string.vote);
                    break;
                case -9:
                    tag.setText(R.string.stick);
                    break;
                case 4:
                    tag.setText(R.string.video);
                    break;
                case 10:
                    tag.setText(R.string.special);
                    break;
                case 5:
                    tag.setText(R.string.audio);
                    break;
                case 11:
                    tag.setText(R.string.live);
                    break;
                case 12:
                    tag.setText(R.string.activity);
                    break;
                case 3:
                    tag.setText(R.string.link);
                    break;
                case 13:
                    tag.setText(R.string.survey);
                    break;
                case 308:
                    tag.setText(R.string.platform_account);
                    break;
                case 700:
                    tag.setText(R.string.political_official_account);
                    break;
                case 1:
                    tag.setText(R.string.hot_article);
                    break;
                default:
                    tag.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A non-static inner class; its views are private, but the outer adapter's onBindViewHolder
     * reads them directly.
     */
    public class FiveSlideViewHolder extends BaseRecyclerViewViewHolder {

        private TextView titleView, sourceView, tagView;
        private ImageView thumbView;

        public FiveSlideViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            thumbView = (ImageView) itemView.findViewById(R.id.five_slide_image);
            titleView = (TextView) itemView.findViewById(R.id.five_slide_title);
            tagView = (TextView) itemView.findViewById(R.id.five_slide_tag);
            sourceView = (TextView) itemView.findViewById(R.id.five_slide_source);
        }
    }
}
