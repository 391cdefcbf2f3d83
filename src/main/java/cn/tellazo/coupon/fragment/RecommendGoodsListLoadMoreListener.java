/*
 * Connects the load-more controller to RecommendGoodsListFragment: each page number the controller
 * requests goes unchanged to the fragment's loadPage.
 */
package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class RecommendGoodsListLoadMoreListener implements LoadMoreController.OnLoadMoreListener {
    final RecommendGoodsListFragment fragment;

    RecommendGoodsListLoadMoreListener(RecommendGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.loadPage(page);
    }
}
