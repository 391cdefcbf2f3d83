/*
 * Forwards each load-more request from the list's pager to the detail activity, which posts a new
 * request carrying the given page number.
 */
package cn.tellazo.coupon.activitys.recommend;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class PageLoadListener implements LoadMoreController.OnLoadMoreListener {

    final RecommendGoodsDetailActivity activity;

    PageLoadListener(RecommendGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        activity.loadPage(page);
    }
}
