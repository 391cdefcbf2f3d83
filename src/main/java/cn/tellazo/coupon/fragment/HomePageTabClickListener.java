/*
 * Handles a click on one home-page tab title by moving the fragment's view pager to the position
 * captured when the adapter built that title.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

class HomePageTabClickListener implements View.OnClickListener {
    final HomePageCategoryAdapter adapter;
    final int position;

    HomePageTabClickListener(HomePageCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.viewPager.setCurrentItem(position);
    }
}
