/*
 * Runs the controller's footer check once posted after a data change; any exception the check
 * throws is caught and discarded.
 */
package com.norvelix.android.base.widget.xrecyclerview;

/**
 * 修改数据data list后调用此runnable 检查加载更多的footer
 */
class LoadMoreRunnable implements Runnable {
    final LoadMoreController helper;

    LoadMoreRunnable(LoadMoreController helper){
        this.helper = helper;
    }

    @Override
    public void run() {
        try {
            helper.checkLoadMore();
        } catch (Exception ignored) {
        }
    }
}
