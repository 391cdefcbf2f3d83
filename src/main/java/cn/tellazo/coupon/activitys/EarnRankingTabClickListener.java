/*
 * Switches EarnRankingActivity's view pager to the index captured at construction, reaching the
 * activity through the adapter that created this listener.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

class EarnRankingTabClickListener implements View.OnClickListener {

    final EarnRankingTabAdapter adapter;
    final int position;

    EarnRankingTabClickListener(EarnRankingTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.viewPager.setCurrentItem(position);
    }
}
