/*
 * Moves the on-time sale view pager to this tab's fixed index when the tab is tapped; the index is
 * captured when the tab is built.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final OnTimeTabAdapter adapter;
    final int index;

    TabClickListener(OnTimeTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.host.viewPager.setCurrentItem(index);
    }
}
