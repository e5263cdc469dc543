package com.drabetro.swipelistview.menu;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The menu part of a SwipeMenuLayout: its views side by side. It knows its row and the row's
 * list position.
 */
public class SwipeMenuView extends LinearLayout {

    private SwipeMenuLayout layout;
    private int position;

    public SwipeMenuView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setLayout(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
