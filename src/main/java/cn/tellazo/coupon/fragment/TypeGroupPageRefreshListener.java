/*
 * Pull-to-refresh on the type-group page calls the fragment's onLazyLoad directly, with no state
 * change beforehand.
 */
package cn.tellazo.coupon.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class TypeGroupPageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TypeGroupPageFragment fragment;

    TypeGroupPageRefreshListener(TypeGroupPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onLazyLoad();
    }
}
