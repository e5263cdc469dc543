/*
 * Shows the media attached to a report in a RecyclerView, one cell per BrokeMediaIndex.
 * getItemViewType turns each item's type into a view kind. onCreateViewHolder builds a
 * BrokeAudioView for audio and an inflated image/video cell for the other kinds, and
 * onBindViewHolder fills that cell. Delete taps go to the ItemActionListener set through
 * setActionListener, together with the holder's current position and the view kind. Row taps go to
 * the OnItemClickListener handed to each ViewHolder when it is created, so setViewHolderListener
 * has to be called before any holders exist. layoutItemView sizes image and video cells so that
 * three fit across the screen.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.app.common.utils.ImageLoaderUtils;

import com.bumptech.glide.Glide;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.broken.views.BrokeAudioView;
import base.app.common.utils.ScreenUtils;
import com.cytero.librarys.utils.BgTool;
import com.wondertek.cj_yun.R;

public class ReportRecycleAdapter extends BaseRecyclerViewAdapter<BrokeMediaIndex> {
    /**
     * Each image/video holder receives this listener when it is created, so a holder built earlier
     * keeps whatever value the field held at that time. Audio holders never receive it.
     */
    protected OnItemClickListener viewHolderListener;
    public ReportRecycleAdapter(Context context) {this.context = context;}
    /**
     * May be null: every delete handler checks it before calling, so taps are dropped until
     * setActionListener is called.
     */
    private ItemActionListener actionListener;


    /**
     * Any item type other than 3 or 4 falls through to kind 2. For example, an item of type 1 is
     * bound as an image cell.
     */
    @Override
    public int getItemViewType(int position) {
        // 4: video, 3: audio, otherwise image
        if (items.get(position).getType() == 4) {
            return 4;
        } else
        if (items.get(position).getType() == 3) {
            return 3;
        } else {
            return 2;
        }

    }

    public void setViewHolderListener(OnItemClickListener viewHolderListener) {
        this.viewHolderListener = viewHolderListener;
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only kind 3 gets the audio view. Kinds 2 and 4 share one layout and one ViewHolder class
        // and differ only in how onBindViewHolder fills them.
        if (viewType == 3) {
            BrokeAudioView brokeAudioView = new BrokeAudioView(context);
            return new AudioViewHolder(brokeAudioView);
        } else {
            View view = View.inflate(context, R.layout.report_edit_image_or_video_item, null);
            return new ViewHolder(view, viewHolderListener);
        }

    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 3:
                String path = "file://"+items.get(position).getPath();
                AudioViewHolder audioHolder = (AudioViewHolder) holder;
                audioHolder.audioView.setAudioData(path,items.get(position).getAudioTime(),false);
                audioHolder.audioView.setOnDeleteAudioClickListener(new BrokeAudioView.OnDeleteAudioClickListener() {
                    @Override
                    public void onDeleteAudioClick(View view) {
                        if (actionListener != null) {
                            // getAdapterPosition is read when the tap happens rather than using
                            // the bound position. This keeps it right after items shift, but it
                            // can be -1 (RecyclerView.NO_POSITION) if the holder has been
                            // detached.
                            actionListener.onItemAction(view, holder.getAdapterPosition(), 3);
                        }
                    }
                });

                break;
            case 4:
                ViewHolder videoHolder = (ViewHolder) holder;
                layoutItemView(videoHolder.imageItemLayout);
                videoHolder.centerTagLayout.setVisibility(View.VISIBLE);
                BgTool.setTextColorAndIcon(context, videoHolder.centerPicText, R.string.text_icon_play, R.color.color_ffffff, true);

                // The last item always acts as the upload slot: it shows the upload icon with no
                // delete button or play tag. For example, with 5 items, position 4 is the upload
                // slot and positions 0–3 load their thumbnails.
                if (items.size() > 0 && position == items.size() - 1) {
                    videoHolder.deleteView.setVisibility(View.GONE);
                    videoHolder.centerTagLayout.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.report_upload_icon).into(videoHolder.thumbView);
                } else {
                    videoHolder.deleteView.setVisibility(View.VISIBLE);
                    videoHolder.centerTagLayout.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayImage(context, "file://" + items.get(position).getPath(), videoHolder.thumbView, R.drawable.loading_more_default_bg, ImageOptionsUtils
                            .getListOptions(1));
                }

                videoHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onItemAction(v, holder.getAdapterPosition(), 4);
                        }
                    }
                });
                break;
            case 2:
                ViewHolder imageHolder = (ViewHolder) holder;
                layoutItemView(imageHolder.imageItemLayout);
                imageHolder.centerTagLayout.setVisibility(View.GONE);
                // For images, the upload slot only applies when the list has at most 3 items and
                // the last path is null. With 3 items and a null path at position 2, the icon is
                // shown. With 4 items, every cell loads its path and shows the delete button.
                if (items.size() > 0 && (items.size() > 0 && items.size() <= 3 && position == items.size() - 1)) {
                    if (items.get(position).getPath() != null) {
                        imageHolder.deleteView.setVisibility(View.VISIBLE);
                        Glide.with(context).load(items.get(position).getPath()).into(imageHolder.thumbView);
                    } else {
                        imageHolder.deleteView.setVisibility(View.GONE);
                        Glide.with(context).load(R.drawable.report_upload_icon).into(imageHolder.thumbView);
                    }
                } else {
                    imageHolder.deleteView.setVisibility(View.VISIBLE);
                    Glide.with(context).load(items.get(position).getPath()).into(imageHolder.thumbView);
                }


                imageHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onItemAction(v, holder.getAdapterPosition(), 2);
                        }
                    }
                });
                break;
        }

    }

    /**
     * Holds an image or video cell. centerTagLayout and centerPicText carry the play marker, which
     * only video rows make visible.
     */
    public static class ViewHolder extends BaseRecyclerViewViewHolder {
        public ImageView thumbView;
        public ImageView deleteView;
        public RelativeLayout imageItemLayout;
        public TextView centerPicText;
        public RelativeLayout centerTagLayout;


        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            this.thumbView = (ImageView) itemView.findViewById(R.id.iv_thumb);
            this.deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            this.imageItemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_image_item);
            centerTagLayout = (RelativeLayout) itemView.findViewById(R.id.news_item_center_tag);
            centerPicText = (TextView) itemView.findViewById(R.id.news_item_center_pic);
        }
    }

    public static class AudioViewHolder extends BaseRecyclerViewViewHolder {
        public BrokeAudioView audioView;

        /**
         * The BrokeAudioView is the item view itself. The null listener means audio rows have no
         * row-tap callback.
         */
        public AudioViewHolder(View itemView) {
            super(itemView, null);
            this.audioView = (BrokeAudioView) itemView;
        }
    }

    public interface ItemActionListener {
        /**
         * 列表子项点击事件
         */
        void onItemAction(View view, int position, int type);
    }

    /**
     * Computes the cell width as (screen width − 2 × (DIMEN_15DP + DIMEN_3D5P)) / 3. The height is
     * width / 4 * 4, which with integer division rounds the width down to a multiple of 4. For
     * example, a 1080 px screen with 45 px and 10.5 px dimensions gives (1080 − 111) / 3 = 323
     * wide and 320 high. Each call replaces the view's layout params with fresh ones that have
     * right and bottom margins of DIMEN_10DP.
     */
    public void layoutItemView(View view) {
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        float dimension = context.getResources().getDimension(R.dimen.DIMEN_15DP);
        float dimension1 = context.getResources().getDimension(R.dimen.DIMEN_3D5P);
        int width = (int) ((screenWidth - (dimension + dimension1) * 2) / 3);
        layoutParams.width = width;
        layoutParams.height = width / 4 * 4;
        layoutParams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.DIMEN_10DP), (int) context.getResources().getDimension(R.dimen.DIMEN_10DP));
        view.setLayoutParams(layoutParams);
    }

    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
