/*
 * Relays debounced taps on a bound SpreadOrderListActivity view to its click method and passes the
 * tapped view so the activity can tell which control fired.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class SpreadOrderListClickListener extends butterknife.internal.DebouncingOnClickListener { 
    final SpreadOrderListActivity_ViewBinding binding;
    final SpreadOrderListActivity activity;

    SpreadOrderListClickListener(SpreadOrderListActivity_ViewBinding binding, SpreadOrderListActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
