/*
 * Forwards a push-up load-more gesture to the controller's page listener, requesting the
 * controller's current page, which onPageLoaded has already advanced.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.LoadMoreListener;

/**
 * Push 加载更多
 */
class PushLoadMoreDelegate implements LoadMoreListener {

    final LoadMoreController helper;

    PushLoadMoreDelegate(LoadMoreController helper){
        this.helper = helper;
    }


    @Override
    public void onLoadMore() {
        helper.loadMoreListener.onLoadMore(helper.currentPage);
    }
}
