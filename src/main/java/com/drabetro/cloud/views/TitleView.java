/*
 * A TextView preset to centred, 18sp, dark grey text; setTitle only sets the text.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.wondertek.cj_yun.R;

/**
 * The screen's title bar.
 */
public class TitleView extends TextView {

    /**
     * These values are set after super, so they override the same attributes given in XML.
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(18);
        setTextColor(getResources().getColor(R.color.color_333333));
    }

    public void setTitle(String title) {
        setText(title);
    }
}
