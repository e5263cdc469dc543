/*
 * A ViewGroup that flows text chips left to right in rows and starts a new row when the next chip
 * would cross the right edge. setContents rebuilds the children through addText, which subclasses
 * reuse with their own click handlers. onMeasure measures each chip at its natural size and runs
 * flow without placing to get the height. onLayout runs flow again with the same rules to place
 * the chips, so both passes agree on where rows break.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wondertek.cj_yun.R;

import java.util.List;

/**
 * Lays out one tappable text per content in rows, left to right, wrapping at its width. A tap
 * reports that text to the listener.
 */
public class MultipleTextView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    private OnItemClickListener listener;
    /**
     * DIMEN_10DP in pixels: the margin around and between chips and, halved, each chip's vertical
     * padding.
     */
    private final int spacing;

    public MultipleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = getResources().getDimensionPixelSize(R.dimen.DIMEN_10DP);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setContents(List<String> contents) {
        removeAllViews();
        for (final String text : contents) {
            addText(text, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(text);
                    }
                }
            });
        }
    }

    /** Adds one text as a tappable chip. */
    protected void addText(String text, OnClickListener onClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(getResources().getColor(R.color.color_333333));
        view.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        view.setPadding(spacing, spacing / 2, spacing, spacing / 2);
        view.setOnClickListener(onClick);
        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets each chip take its full text width instead of being squeezed to the
        // parent's.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChildren(unspecified, unspecified);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize fits the computed height to the parent's spec, for example clamping it under
        // AT_MOST.
        setMeasuredDimension(width, resolveSize(flow(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    /** Places the children in rows within width when place is set; returns the height they take. */
    private int flow(int width, boolean place) {
        int x = spacing;
        int y = spacing;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row breaks only when it already holds a chip (x > spacing), so a chip wider than
            // the view still gets a row to itself. Example with width 300 and spacing 10, chips of
            // 120, 150 and 20: the second chip at x=140 needs 140+150+10=300, which is not over
            // 300, so it stays; the third at x=300 wraps.
            if (x > spacing && x + w + spacing > width) {
                x = spacing;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (place) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // With no chips the height is 0 rather than just the top and bottom margins.
        return getChildCount() == 0 ? 0 : y + rowHeight + spacing;
    }
}
