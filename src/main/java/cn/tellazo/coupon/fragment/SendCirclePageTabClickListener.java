/*
 * Handles a click on one send-circle tab by moving the fragment's view pager to the position
 * captured when the adapter built that tab.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

class SendCirclePageTabClickListener implements View.OnClickListener {
    final SendCirclePageTabAdapter adapter;
    final int position;

    SendCirclePageTabClickListener(SendCirclePageTabAdapter sendCirclePageTabAdapter, int i) {
        this.adapter = sendCirclePageTabAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.viewPager.setCurrentItem(position);
    }
}
