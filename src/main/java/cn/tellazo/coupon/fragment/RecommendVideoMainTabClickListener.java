/*
 * Handles a click on one title of the recommended video tab strip by moving the fragment's view
 * pager to the position captured when the title was built.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

class RecommendVideoMainTabClickListener implements View.OnClickListener {
    final RecommendVideoMainCategoryAdapter adapter;
    final int position;

    RecommendVideoMainTabClickListener(RecommendVideoMainCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.viewPager.setCurrentItem(position);
    }
}
