package com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore;

import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.LoadMoreListener;

/**
 * Footer View加载更多回调
 */
public interface LoadMoreFooterCallback extends LoadMoreListener{

    /**
     * 加载更多完成后的回调
     */
    void onLoadMoreFinished();
}
