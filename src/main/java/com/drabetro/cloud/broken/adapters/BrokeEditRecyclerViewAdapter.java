/*
 * Shows the media attached to a post while it is being edited. Items of type 3 become audio rows
 * built from a BrokeAudioView. Type 4 becomes a video thumbnail with a play tag. Every other type
 * becomes a plain image thumbnail. Each row's delete control reports its current adapter position
 * to itemListener. Image and video cells are sized from the screen width so that three fit in a
 * row.
 */
package com.drabetro.cloud.broken.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.app.common.utils.ImageLoaderUtils;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.broken.views.BrokeAudioView;
import base.app.common.utils.ScreenUtils;
import com.cytero.librarys.utils.BgTool;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wondertek.cj_yun.R;

/**
 * 编辑吐槽内容适配器
 */
public class BrokeEditRecyclerViewAdapter extends BaseRecyclerViewAdapter<BrokeMediaIndex> {

    public BrokeEditRecyclerViewAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Read when an image or video holder is created, so setting it later does not reach holders
     * that already exist. Audio holders never receive it.
     */
    protected BaseRecyclerViewAdapter.OnItemClickListener viewClickListener;

    @Override
    public int getItemViewType(int position) {

        // Any type other than 3 or 4, including unknown values, maps to 2 and is bound as an
        // image.
        if (items.get(position).getType() == 3) {
            return 3;
        } else if (items.get(position).getType() == 4) {
            return 4;
        }
        return 2;
    }

    /**
     * 设置点击事件
     */
    public void setViewClickListener(BaseRecyclerViewAdapter.OnItemClickListener clickListener) {
        this.viewClickListener = clickListener;
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 2 and 4 share one inflated layout, and bind tells them apart. Only audio gets its
        // own view.
        if (viewType == 3) {

            BrokeAudioView audioView = new BrokeAudioView(context);
            return new AudioViewHolder(audioView);
        } else {
            // Inflated with a null parent, so it carries no layout params from the XML root.
            // adjustItemSize sets them during bind.
            View view = View.inflate(context, R.layout.broke_edit_image_or_video_item, null);
            return new ViewHolder(view, viewClickListener);
        }
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewViewHolder holder, int position) {

        // Recomputes the type from the item with the same mapping as getItemViewType, so the cast
        // in each case matches the holder made for that type.
        int type = getItemViewType(position);
        switch (type) {

            case 2:

                ViewHolder itemHolder = (ViewHolder) holder;
                adjustItemSize(itemHolder.itemLayout);
                itemHolder.tagLayout.setVisibility(View.GONE);

                ImageLoaderUtils.displayImage(context, "file://" + items.get(position).getPath(), itemHolder.thumbView, R.drawable.loading_more_default_bg, ImageOptionsUtils.getListOptions(1));

                // The position is read from the holder when the click happens, not captured here,
                // so the reported index stays correct after rows are added or removed.
                itemHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != itemListener) {
                            itemListener.onItemClick(view, holder.getAdapterPosition());
                        }
                    }
                });
                break;
            case 4:

                ViewHolder videoHolder = (ViewHolder) holder;
                adjustItemSize(videoHolder.itemLayout);
                // The play tag is shown only for video. Image rows hide the same views, because
                // recycled holders may come from either type.
                videoHolder.tagLayout.setVisibility(View.VISIBLE);
                BgTool.setTextColorAndIcon(context, videoHolder.centerPicText, R.string.text_icon_play, R.color.color_ffffff, true);

                ImageLoader.getInstance().displayImage("file://" + items.get(position).getPath(), videoHolder.thumbView, ImageOptionsUtils.getListOptions(1));

                videoHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != itemListener) {
                            itemListener.onItemClick(view, holder.getAdapterPosition());
                        }
                    }
                });
                break;
            case 3:
                String url = "file://" + items.get(position).getPath();
                AudioViewHolder audioHolder = (AudioViewHolder) holder;
                audioHolder.audioView.setAudioData(url, items.get(position).getAudioTime(), false);
                audioHolder.audioView.setOnDeleteAudioClickListener(new BrokeAudioView.OnDeleteAudioClickListener() {
                    @Override
                    public void onDeleteAudioClick(View view) {

                        if (null != itemListener) {
                            itemListener.onItemClick(view, holder.getAdapterPosition());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 调整封面图片布局
     */
    private void adjustItemSize(View root) {

        int screenWidth = ScreenUtils.getScreenWidth(context);
        float padding = (context.getResources().getDimension(R.dimen.DIMEN_15DP) + context.getResources().getDimension(R.dimen.DIMEN_3D5P)) * 2;
        // For example, on a 1080px screen where the two dimens add up to 60px, padding is 120 and
        // each cell is (1080 - 120) / 3 = 320px wide.
        int itemMeasureWidth = (int) ((screenWidth - padding) / 3);

        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = itemMeasureWidth;
        // Integer division runs first, so a 321px width gives 321 / 4 = 80, then 240. The height
        // is about three quarters of the width, rounded down.
        params.height = itemMeasureWidth / 4 * 3;
        ((RelativeLayout.LayoutParams) params).setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.DIMEN_3D5P), (int) context.getResources().getDimension(R.dimen.DIMEN_10DP));
        root.setLayoutParams(params);
    }

    /**
     * A separate listener from BaseRecyclerViewAdapter's, used only for the delete controls of all
     * three row types.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener itemListener;

    public void setItemListener(OnItemClickListener itemListener) {

        this.itemListener = itemListener;
    }


    /**
     * Shared by image and video rows. tagLayout and centerPicText are made visible only for video.
     */
    public static class ViewHolder extends BaseRecyclerViewViewHolder {

        public ImageView thumbView;
        public ImageView deleteView;
        public RelativeLayout itemLayout;
        public RelativeLayout tagLayout;
        public TextView centerPicText;

        public ViewHolder(View root, BaseRecyclerViewAdapter.OnItemClickListener listener) {
            super(root, listener);
            thumbView = (ImageView) root.findViewById(R.id.iv_thumb);
            deleteView = (ImageView) root.findViewById(R.id.iv_delete);
            itemLayout = (RelativeLayout) root.findViewById(R.id.rl_image_item);
            tagLayout = (RelativeLayout) root.findViewById(R.id.news_item_center_tag);
            centerPicText = (TextView) root.findViewById(R.id.news_item_center_pic);
        }
    }

    public static class AudioViewHolder extends BaseRecyclerViewViewHolder {

        public BrokeAudioView audioView;

        /**
         * The root view is the BrokeAudioView itself, and no click listener is passed to the base
         * holder.
         */
        public AudioViewHolder(View root) {
            super(root, null);
            audioView = (BrokeAudioView) root;
        }
    }
}
