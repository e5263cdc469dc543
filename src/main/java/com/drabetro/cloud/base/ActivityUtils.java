package com.drabetro.cloud.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;

import com.cytero.librarys.utils.AppUtil;
import com.drabetro.cloud.activities.LinkActivity;
import com.drabetro.cloud.entities.NewItem;

public class ActivityUtils {

    /** The theme's primary colour. */
    public static int getThemeColor(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        int color = array.getColor(0, Color.BLACK);
        array.recycle();
        return color;
    }

    /**
     * Opens the item's page in LinkActivity with its title and url, the bundle added as extras.
     * With markReaded the item is recorded as read. A null item opens nothing.
     */
    public static void startNewsDetailActivity(Activity activity, Intent intent, Bundle bundle, NewItem item, boolean markReaded) {
        if (item == null) return;
        if (markReaded) {
            AppUtil.addReadedItem(activity, item);
        }
        intent.setClass(activity, LinkActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("url", item.getUrl());
        activity.startActivity(intent);
    }
}
