/*
 * Stand-in for the media cloud client's CmsSubscriber (the client can't be had): the callback that
 * CTMediaCloudRequest answers on the main thread.
 */
package com.drabetro.ctmediacloud.base;

import android.content.Context;

public abstract class CmsSubscriber<T> {

    protected Context context;

    public CmsSubscriber(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String errStr);
}
