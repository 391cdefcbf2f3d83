package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreHelper;

/**
 * Passes the load-more helper's page request on to the fragment unchanged.
 */
class RecommendGoodsListLoadMoreListener implements LoadMoreHelper.OnLoadPageListener {
    final RecommendGoodsListFragment fragment;

    RecommendGoodsListLoadMoreListener(RecommendGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadPage(int page) {
        fragment.loadPage(page);
    }
}
