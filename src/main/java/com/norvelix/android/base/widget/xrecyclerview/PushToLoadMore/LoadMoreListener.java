package com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore;

/**
 * 加载更多接口
 *
 */
public interface LoadMoreListener {

    /**
     * 继续加载数据
     */
    void onLoadMore();
}
