/*
 * Handles pull-to-refresh for list views without load-more support: it resets the controller's
 * page to 1 and asks the page listener for that first page.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import com.norvelix.android.base.widget.xrecyclerview.PullToRefresh.OnRefreshListener;

/**
 * 普通 下拉刷新
 */
class DefaultPullRefreshDelegate implements OnRefreshListener {
    final LoadMoreController helper;
    DefaultPullRefreshDelegate(LoadMoreController helper){
        this.helper = helper;
    }
    @Override
    public void onRefresh() {
        helper.currentPage = 1;
        helper.loadMoreListener.onLoadMore(helper.currentPage);
    }
}
