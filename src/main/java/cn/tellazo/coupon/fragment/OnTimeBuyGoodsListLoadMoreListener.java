package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreHelper;

/**
 * Passes the load-more helper's page request on to the fragment unchanged.
 */
class OnTimeBuyGoodsListLoadMoreListener implements LoadMoreHelper.OnLoadPageListener {
    final OnTimeBuyGoodsListFragment fragment;

    OnTimeBuyGoodsListLoadMoreListener(OnTimeBuyGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadPage(int page) {
        fragment.loadPage(page);
    }
}
