/*
 * Callbacks for a pull-to-refresh request and a load-more request.
 */
package com.drabetro.swipelistview.listener;

public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
