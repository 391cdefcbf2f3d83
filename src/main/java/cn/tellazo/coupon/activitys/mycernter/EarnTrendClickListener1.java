/*
 * Forwards debounced clicks from the earnings trend screen's bound views to the activity's click
 * method.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarnTrendClickListener1 extends DebouncingOnClickListener {

    final EarnTrendActivity_ViewBinding binding;
    final EarnTrendActivity activity;

    EarnTrendClickListener1(
            EarnTrendActivity_ViewBinding binding,
            EarnTrendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps inside the debounce window never reach the activity.
        activity.click(view);
    }
}
