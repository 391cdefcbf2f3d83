/*
 * Debounced click listener for PhoneRegisteCheckActivity's back view that passes the clicked view
 * to activity.click once ButterKnife lets the click through.
 */
package cn.tellazo.coupon.activitys.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneRegisteCheckBackClickListener extends DebouncingOnClickListener {
    final PhoneRegisteCheckActivity_ViewBinding binding;
    final PhoneRegisteCheckActivity activity;

    PhoneRegisteCheckBackClickListener(PhoneRegisteCheckActivity_ViewBinding binding, PhoneRegisteCheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
