/*
 * Forwards debounced clicks from the feedback screen's bound views to the activity's click method.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener1 extends DebouncingOnClickListener {

    final FeedBackActivity_ViewBinding binding;
    final FeedBackActivity activity;

    FeedBackClickListener1(
            FeedBackActivity_ViewBinding binding,
            FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view it receives. Rapid repeat taps are dropped first.
        activity.click(view);
    }
}
