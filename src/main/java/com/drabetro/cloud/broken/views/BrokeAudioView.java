/*
 * A horizontal row built in code: a text showing the word for audio and the recording's length,
 * then a delete glyph. setAudioData fills it for each file and hides the glyph when read-only.
 * Clicks on the glyph go to the listener set through setOnDeleteAudioClickListener and are dropped
 * while none is set.
 */
package com.drabetro.cloud.broken.views;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.librarys.utils.BgTool;
import com.wondertek.cj_yun.R;

/**
 * A recorded audio in a list: its length, and a delete control unless read-only.
 */
public class BrokeAudioView extends LinearLayout {

    private final TextView lengthView;
    private final TextView deleteView;
    private OnDeleteAudioClickListener deleteListener;

    public BrokeAudioView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = (int) getResources().getDimension(R.dimen.DIMEN_10DP);
        setPadding(padding, padding, padding, padding);
        lengthView = new TextView(context);
        lengthView.setTextColor(getResources().getColor(R.color.color_333333));
        // Width 0 with weight 1 lets the length text take the space left beside the delete glyph.
        addView(lengthView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        deleteView = new TextView(context);
        // The glyph takes the theme's primary colour.
        BgTool.setTextColorAndIcon(context, deleteView, R.string.text_icon_five_delete);
        addView(deleteView);
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after construction still gets
                // clicks.
                if (deleteListener != null) {
                    deleteListener.onDeleteAudioClick(v);
                }
            }
        });
    }

    /**
     * @param audioTime the length in seconds
     * @param readOnly  hides the delete control
     */
    public void setAudioData(String url, int audioTime, boolean readOnly) {
        // formatElapsedTime turns seconds into MM:SS, or H:MM:SS from an hour on; 75 seconds shows
        // as 01:15.
        lengthView.setText(getResources().getString(R.string.audio) + " " + DateUtils.formatElapsedTime(audioTime));
        // Set on every call, since the same view may be filled again with a different mode.
        deleteView.setVisibility(readOnly ? GONE : VISIBLE);
    }

    public void setOnDeleteAudioClickListener(OnDeleteAudioClickListener listener) {
        this.deleteListener = listener;
    }

    public interface OnDeleteAudioClickListener {
        void onDeleteAudioClick(View view);
    }
}
