/*
 * Turns a pull-to-refresh on the member center into loadData. MemberCenterDataCallback stops the
 * spinner once that request finishes.
 */
package cn.tellazo.coupon.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MemberCenterRefreshListener
        implements
        SwipeRefreshLayout.OnRefreshListener {
    final MemberCenterFragment fragment;

    MemberCenterRefreshListener(MemberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
