/*
 * Bridges the list's load-more event to the first-tab fragment. It sets the fragment's
 * needsRemoteRequest flag before calling loadPage, so the flag is already set when that page
 * loads.
 */
package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class FirstTabLoadMoreListener
        implements
        LoadMoreController.OnLoadMoreListener {
    private final HomePageGoodsList4FirstTabFragment fragment;

    FirstTabLoadMoreListener(HomePageGoodsList4FirstTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        fragment.needsRemoteRequest = true;
        fragment.loadPage(page);
    }
}
