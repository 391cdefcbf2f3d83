/*
 * Switches the activity's view pager to the tab index this listener was created with, reaching the
 * activity through the adapter that built it.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class SpreadOrderTabClickListener implements View.OnClickListener {
    final SpreadOrderPagerAdapter adapter;
    final int index;

    SpreadOrderTabClickListener(SpreadOrderPagerAdapter adapter, int i) {
        this.adapter = adapter;
        this.index = i;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.viewPager.setCurrentItem(index);
    }
}
