package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

/**
 * 列表交互监听
 */

class EarnRankingListener implements LoadMoreController.OnLoadMoreListener {

    /**
     * Held for later use; page requests currently do nothing.
     */
    final EarnRankingListFragment fragment;
    EarnRankingListener(EarnRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int position) {

    }
}
