package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

/**
 * 列表交互监听
 */

class EarnRankingListener implements LoadMoreController.Listener {

    /**
     * Held for later use; item clicks currently do nothing.
     */
    final EarnRankingListFragment fragment;
    EarnRankingListener(EarnRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {

    }
}
