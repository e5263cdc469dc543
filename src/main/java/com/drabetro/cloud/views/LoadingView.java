/*
 * Overlays a centred status text on a white background for the loading, empty and failed states,
 * and hides itself with GONE when content is shown. Each show call records whether the state is
 * the failed one. The single click listener on the whole view checks that flag, so only a tap on
 * the failed state runs the retry. showContent clears the flag.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wondertek.cj_yun.R;

/**
 * Covers the content while it loads, when it is empty and when loading failed; a tap on the
 * failed state runs the failed-click listener. showContent hides it.
 */
public class LoadingView extends FrameLayout {

    public interface OnFailedClickListener {
        void onFailedClick();
    }

    private final TextView stateText;
    private OnFailedClickListener failedClickListener;
    /**
     * True only from showFailed until the next showLoading, showEmpty or showContent; it gates the
     * click handler.
     */
    private boolean failed;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setTextColor(getResources().getColor(R.color.color_666666));
        addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The listener is set on the frame itself, so a tap anywhere on the overlay counts.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (failed && failedClickListener != null) {
                    failedClickListener.onFailedClick();
                }
            }
        });
    }

    public void setFailedClickListener(OnFailedClickListener listener) {
        failedClickListener = listener;
    }

    public void showLoading() {
        show(R.string.loading, false);
    }

    public void showEmpty() {
        show(R.string.load_empty, false);
    }

    public void showFailed() {
        show(R.string.load_failed, true);
    }

    public void showContent() {
        failed = false;
        setVisibility(GONE);
    }

    /**
     * The parameter shadows the field, which is why this.failed is needed.
     */
    private void show(int textRes, boolean failed) {
        this.failed = failed;
        stateText.setText(textRes);
        setVisibility(VISIBLE);
    }
}
