package com.cytero.librarys.utils;

import android.content.Context;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;

/**
 * Shows an icon glyph (a text_icon_* string) on a TextView in a given colour.
 */
public class BgTool {

    /** The glyph in the theme colour. */
    public static void setTextColorAndIcon(Context context, TextView textView, int iconRes) {
        setTextColorAndIcon(context, textView, iconRes, ActivityUtils.getThemeColor(context), false);
    }

    /**
     * @param color a colour resource id when isColorRes is true, else the colour itself
     */
    public static void setTextColorAndIcon(Context context, TextView textView, int iconRes, int color, boolean isColorRes) {
        textView.setText(iconRes);
        textView.setTextColor(isColorRes ? context.getResources().getColor(color) : color);
    }
}
