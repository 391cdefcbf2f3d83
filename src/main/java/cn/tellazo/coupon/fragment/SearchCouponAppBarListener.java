/*
 * Passes the app bar's collapse offset to the fragment's toolbar. AppBarLayout reports zero or a
 * negative offset, so the toolbar receives its absolute value.
 */
package cn.tellazo.coupon.fragment;

import android.support.design.widget.AppBarLayout;

class SearchCouponAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    final SearchCouponFragment fragment;

    SearchCouponAppBarListener(SearchCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        fragment.mToolbar.setScrollOffset(Math.abs(i));
    }
}
