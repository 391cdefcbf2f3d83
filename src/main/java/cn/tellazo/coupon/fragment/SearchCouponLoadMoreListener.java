/*
 * Forwards each load-more request from the list to the fragment's loadPage, using the page number
 * that LoadMoreController supplies.
 */
package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class SearchCouponLoadMoreListener implements LoadMoreController.OnLoadMoreListener {
    final SearchCouponFragment fragment;

    SearchCouponLoadMoreListener(SearchCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int currentPage) {
        fragment.loadPage(currentPage);
    }
}
