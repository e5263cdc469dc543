/*
 * Builds and binds read-only rows for files attached to a consult, reusing the broke edit item
 * layout with its delete button hidden and an audio row added. Each holder carries both the image
 * tile and a BrokeAudioView. bindViewHolder shows one or the other by file type on every bind,
 * because holders are recycled across kinds. Paths are read as local files.
 */
package com.drabetro.cloud.consult.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytero.librarys.utils.BgTool;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.broken.views.BrokeAudioView;
import com.wondertek.cj_yun.R;

import base.app.common.utils.ImageLoaderUtils;

/**
 * Rows of the files attached to a consult, shown and not edited: an image or video (with the play
 * tag) is a tile a third of the list wide, an audio shows its length.
 */
public class ConsultFileItemUtils {

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broke_edit_image_or_video_item, parent, false);
        return new FileViewHolder(view);
    }

    public static void bindViewHolder(RecyclerView recyclerView, RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, BrokeMediaIndex file) {
        FileViewHolder fileHolder = (FileViewHolder) holder;
        String path = "file://" + file.getPath();
        boolean audio = file.getType() == 3;
        // Both visibilities are set on every bind, because a recycled holder may have shown the
        // other kind of file.
        fileHolder.itemLayout.setVisibility(audio ? View.GONE : View.VISIBLE);
        fileHolder.audioView.setVisibility(audio ? View.VISIBLE : View.GONE);
        if (audio) {
            // true makes the audio row read-only, hiding its delete glyph.
            fileHolder.audioView.setAudioData(path, file.getAudioTime(), true);
            return;
        }
        // The tile is a third of the layout manager's width, and its height is that width divided
        // by 4, then times 3, in integer steps. A width of 301 pixels gives a tile 100 wide and 75
        // tall.
        int width = recyclerView.getLayoutManager().getWidth() / 3;
        // New layout params replace the ones from the layout, so any rules set there are dropped.
        fileHolder.itemLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, width / 4 * 3));
        // The play tag is shown only for type 4, a video.
        fileHolder.tagLayout.setVisibility(file.getType() == 4 ? View.VISIBLE : View.GONE);
        ImageLoaderUtils.displayImage(path, fileHolder.thumbView, ImageOptionsUtils.getListOptions(1));
    }

    static class FileViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        final RelativeLayout itemLayout;
        final RelativeLayout tagLayout;
        final ImageView thumbView;
        final BrokeAudioView audioView;

        FileViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rl_image_item);
            tagLayout = view.findViewById(R.id.news_item_center_tag);
            thumbView = view.findViewById(R.id.iv_thumb);
            // Files shown here cannot be removed, so the delete control stays hidden for the
            // holder's life.
            view.findViewById(R.id.iv_delete).setVisibility(View.GONE);
            BgTool.setTextColorAndIcon(view.getContext(), (TextView) view.findViewById(R.id.news_item_center_pic),
                    R.string.text_icon_play, R.color.color_ffffff, true);
            // Added as the last child of the root view, which must be a RelativeLayout for the
            // cast; it is hidden on each bind unless the file is audio.
            audioView = new BrokeAudioView(view.getContext());
            ((RelativeLayout) view).addView(audioView);
        }
    }
}
