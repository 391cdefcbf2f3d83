/*
 * Forwards each load-more event to HomePageGoodsListFragment.loadGoods with the controller's page
 * number, so later pages take the same path as the first goods load.
 */
package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class GoodsListLoadMoreListener
        implements
        LoadMoreController.OnLoadMoreListener {
    final HomePageGoodsListFragment fragment;

    GoodsListLoadMoreListener(HomePageGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.loadGoods(page);
    }
}
