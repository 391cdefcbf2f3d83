package com.norvelix.android.base.widget.xrecyclerview;

import com.norvelix.android.base.widget.xrecyclerview.PullToRefresh.OnRefreshListener;

/**
 * Auto 下拉刷新
 */
class AutoPullRefreshDelegate implements OnRefreshListener {
    /**
     * Resets paging to 1, so onPageLoaded clears the list and re-enables auto-load if more data
     * exists.
     */
    final LoadMoreController helper;

    AutoPullRefreshDelegate(LoadMoreController helper){
        this.helper = helper;
    }

    @Override
    public void onRefresh() {
        helper.currentPage = 1;
        helper.loadMoreListener.onLoadMore(helper.currentPage);
    }
}
