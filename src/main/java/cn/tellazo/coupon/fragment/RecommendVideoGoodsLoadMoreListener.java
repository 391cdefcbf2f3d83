package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreHelper;

/**
 * Passes the load-more helper's page request on to the fragment unchanged.
 */
class RecommendVideoGoodsLoadMoreListener implements LoadMoreHelper.OnLoadPageListener {
    final RecommendVideoGoodsListFragment fragment;

    RecommendVideoGoodsLoadMoreListener(RecommendVideoGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadPage(int page) {
        fragment.loadPage(page);
    }
}
