/*
 * Relays each load-more request from the controller, with its page number, to
 * SearchActivity.loadGoods.
 */
package cn.tellazo.coupon.activitys.main;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class SearchLoadMoreListener implements LoadMoreController.OnLoadMoreListener {
    final SearchActivity activity;

    SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.loadGoods(page);
    }
}
