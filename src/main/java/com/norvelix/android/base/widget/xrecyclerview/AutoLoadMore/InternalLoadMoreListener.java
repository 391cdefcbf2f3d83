/*
 * Connects a footer tap to the list. It first marks the AutoLoadMoreRecyclerView as loading, so
 * onScrolled starts no second load. It then passes the call to the listener set by
 * setOnLoadMoreListener, and finishLoadingMore later clears the flag.
 */
package com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore;

import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.LoadMoreListener;

class InternalLoadMoreListener implements LoadMoreListener {
    final AutoLoadMoreRecyclerView recyclerView;

    InternalLoadMoreListener(AutoLoadMoreRecyclerView autoLoadMoreRecyclerView) {
        this.recyclerView = autoLoadMoreRecyclerView;
    }

    @Override
    public void onLoadMore() {
        recyclerView.isLoadingMore = true;
        if (recyclerView.loadMoreListener != null) {
            recyclerView.loadMoreListener.onLoadMore();
        }
    }
}
