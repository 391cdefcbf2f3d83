/*
 * Relays each load-more request from the controller, with its page number, to
 * SubTypeActivity.loadGoods.
 */
package cn.tellazo.coupon.activitys.main;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class SubTypeLoadMoreListener implements LoadMoreController.OnLoadMoreListener {
    final SubTypeActivity activity;

    SubTypeLoadMoreListener(SubTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.loadGoods(page);
    }
}
