/*
 * Relays each load-more request from the controller, with its page number, to
 * RealTimeSaleActivity.loadPage.
 */
package cn.tellazo.coupon.activitys.main;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class RealTimeLoadMoreListener implements LoadMoreController.OnLoadMoreListener {
    final RealTimeSaleActivity activity;

    RealTimeLoadMoreListener(RealTimeSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.loadPage(page);
    }
}
