/*
 * Bridges the load-more controller to the fragment: each page number the controller asks for is
 * passed straight to MyTeamListFragment.loadPage.
 */
package cn.tellazo.coupon.fragment;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class MyTeamListPageListener implements LoadMoreController.OnLoadMoreListener {
    final MyTeamListFragment fragment;

    MyTeamListPageListener(MyTeamListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int paged) {
        fragment.loadPage(paged);
    }
}
