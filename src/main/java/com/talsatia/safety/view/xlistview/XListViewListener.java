package com.talsatia.safety.view.xlistview;

/**
 * Called by XListView when the user pulls down to refresh or asks for more rows.
 */
public interface XListViewListener {
    void onRefresh();

    void onLoadMore();
}
