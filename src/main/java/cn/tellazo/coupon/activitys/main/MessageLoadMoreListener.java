/*
 * Relays each load-more request from the controller, with its page number, to
 * MessageCenterActivity.loadPage.
 */
package cn.tellazo.coupon.activitys.main;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

//加载更多数据监听
class MessageLoadMoreListener implements LoadMoreController.OnLoadMoreListener {
    final MessageCenterActivity activity;

    MessageLoadMoreListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.loadPage(page);
    }
}
