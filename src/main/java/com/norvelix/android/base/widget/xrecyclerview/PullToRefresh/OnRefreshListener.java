package com.norvelix.android.base.widget.xrecyclerview.PullToRefresh;

/**
 * 刷新监听器
 */
public interface OnRefreshListener {

    /**
     * 当开始刷新时被调用
     */
    void onRefresh();
}
