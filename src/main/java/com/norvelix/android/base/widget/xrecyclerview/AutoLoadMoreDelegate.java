/*
 * Forwards an auto-load-more trigger from the list view to the controller's page listener,
 * requesting the controller's current page number.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.LoadMoreListener;

/**
 * Auto 加载更多
 */
class AutoLoadMoreDelegate implements LoadMoreListener {

    final LoadMoreController helper;

    AutoLoadMoreDelegate(LoadMoreController helper){
        this.helper = helper;
    }

    @Override
    public void onLoadMore() {
        helper.loadMoreListener.onLoadMore(helper.currentPage);
    }
}
