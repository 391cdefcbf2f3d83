/*
 * Debounced click listener for PhoneCheckActivity's next-step view that passes the clicked view to
 * activity.click once ButterKnife lets the click through.
 */
package cn.tellazo.coupon.activitys.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCheckNextClickListener extends DebouncingOnClickListener {
    final PhoneCheckActivity_ViewBinding binding;
    final PhoneCheckActivity activity;

    PhoneCheckNextClickListener(PhoneCheckActivity_ViewBinding binding, PhoneCheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
