/*
 * Handles pull-to-refresh for push-to-load-more views: it resets the controller's page to 1 and
 * requests that first page through the page listener.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import com.norvelix.android.base.widget.xrecyclerview.PullToRefresh.OnRefreshListener;

/**
 * Push 下拉刷新
 */
class PullRefreshDelegate implements OnRefreshListener {
    final LoadMoreController helper;

    PullRefreshDelegate(LoadMoreController helper){
        this.helper = helper;
    }

    @Override
    public void onRefresh() {
        helper.currentPage = 1;
        helper.loadMoreListener.onLoadMore(helper.currentPage);
    }
}
