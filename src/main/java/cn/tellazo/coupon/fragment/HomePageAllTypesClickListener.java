/*
 * Handles a click on one entry of the home page's category grid by hiding the all-types overlay
 * and then moving the view pager to that entry's index.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

class HomePageAllTypesClickListener implements View.OnClickListener {
    final HomePageFragment.CategoryGridAdapter parent;
    final int index;

    HomePageAllTypesClickListener(HomePageFragment.CategoryGridAdapter parent, int position) {
        this.parent = parent;
        this.index = position;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.allTypesFrame.setVisibility(View.GONE);
        parent.fragment.viewPager.setCurrentItem(index);
    }
}
