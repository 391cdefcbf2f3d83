/*
 * Passes debounced clicks from the earnings detail screen's bound views to the activity's click
 * method.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarnDetailClickListener1 extends DebouncingOnClickListener {

    final EarnDetailActivity_ViewBinding binding;
    final EarnDetailActivity activity;

    EarnDetailClickListener1(
            EarnDetailActivity_ViewBinding binding,
            EarnDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeat taps, so the activity sees one click per burst.
        activity.click(view);
    }
}
