/*
 * Forwards debounced clicks from the withdraw screen's bound views to the activity's click method.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener2 extends DebouncingOnClickListener {

    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    WithdrawClickListener2(
            WithdrawActivity_ViewBinding binding,
            WithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped before the activity sees them.
        activity.click(view);
    }
}
