/*
 * Bridge from LoadMoreController to the message list.
 */
package cn.tellazo.coupon.activitys.main;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

/**
 * Asks the message list for the next page when the list scrolls to its end.
 */
class MessageListLoadListener implements LoadMoreController.OnLoadMoreListener {
    final MessageListActivity activity;

    MessageListLoadListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        // The controller chooses the page number; the request itself is left to the activity.
        activity.loadPage(page);
    }
}
