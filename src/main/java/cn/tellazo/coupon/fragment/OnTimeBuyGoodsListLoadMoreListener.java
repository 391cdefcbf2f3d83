/*
 * Receives the page number the load-more controller wants next and passes it unchanged to
 * OnTimeBuyGoodsListFragment.loadPage.
 */
package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class OnTimeBuyGoodsListLoadMoreListener implements LoadMoreController.OnLoadMoreListener {
    final OnTimeBuyGoodsListFragment fragment;

    OnTimeBuyGoodsListLoadMoreListener(OnTimeBuyGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.loadPage(page);
    }
}
