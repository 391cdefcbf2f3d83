/*
 * Forwards clicks from a bound view to the activity once Butter Knife's debouncing has dropped
 * clicks that come too close together.
 */
package cn.tellazo.coupon.activitys.membercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks on a bound view to the member rights activity's click handler.
 */
class MemberRightClickListener extends DebouncingOnClickListener {

    final MemberRightActivity_ViewBinding binding;
    final MemberRightActivity activity;

    MemberRightClickListener(MemberRightActivity_ViewBinding binding, MemberRightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so the activity can switch on its id.
        activity.click(view);
    }
}
