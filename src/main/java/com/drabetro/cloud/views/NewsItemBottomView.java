package com.drabetro.cloud.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drabetro.cloud.entities.NewItem;
import com.wondertek.cj_yun.R;

/**
 * The line under a news row's title: the item's source.
 */
public class NewsItemBottomView extends TextView {

    public NewsItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(12);
        setTextColor(getResources().getColor(R.color.color_999999));
    }

    public void bindData(NewItem item) {
        setText(item.getSource());
        setVisibility(VISIBLE);
    }

    /** In an official account's own list every row is the account's, so the source is left out. */
    public void setOfficialAccountStyle() {
        setVisibility(GONE);
    }
}
