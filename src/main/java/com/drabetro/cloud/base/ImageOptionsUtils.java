package com.drabetro.cloud.base;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.wondertek.cj_yun.R;

public class ImageOptionsUtils {

    /** List images with the default placeholder and corners rounded by the given radius in pixels. */
    public static DisplayImageOptions getListOptions(int cornerRadius) {
        int defaultId = getDefaultId(cornerRadius);
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultId).showImageForEmptyUri(defaultId)
                .showImageOnFail(defaultId).cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(cornerRadius)).build();
    }

    /** Round avatars, with the list placeholder before and instead of the picture. */
    public static DisplayImageOptions getHeadOptions() {
        int defaultId = getDefaultId(0);
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultId).showImageForEmptyUri(defaultId)
                .showImageOnFail(defaultId).cacheInMemory(true).cacheOnDisk(true)
                .displayer(new CircleBitmapDisplayer()).build();
    }

    /** The placeholder drawable shown before and instead of a list image. */
    public static int getDefaultId(int type) {
        return R.drawable.loading_more_default_bg;
    }
}
