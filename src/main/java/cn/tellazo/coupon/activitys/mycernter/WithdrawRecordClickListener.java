/*
 * Forwards debounced clicks from the withdrawal record screen's bound views to the activity's
 * click method.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawRecordClickListener extends DebouncingOnClickListener {

    final WithdrawRecordActivity_ViewBinding binding;
    final WithdrawRecordActivity activity;

    WithdrawRecordClickListener(
            WithdrawRecordActivity_ViewBinding binding,
            WithdrawRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeat taps, so the activity sees one click per burst.
        activity.click(view);
    }
}
