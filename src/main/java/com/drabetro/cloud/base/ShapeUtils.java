package com.drabetro.cloud.base;

import android.graphics.drawable.GradientDrawable;

/**
 * Backgrounds drawn in code.
 */
public class ShapeUtils {

    /** A rectangle filled with color, its corners rounded by radius pixels. */
    public static GradientDrawable createRectangleGradientDrawable(float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /** An oval of width x height pixels, a circle when they are equal, filled with the gradient of colors. */
    public static GradientDrawable createCircleGradientDrawable(int width, int height, int[] colors,
                                                                GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setSize(width, height);
        return drawable;
    }
}
