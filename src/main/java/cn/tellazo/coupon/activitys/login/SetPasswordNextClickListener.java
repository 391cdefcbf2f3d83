/*
 * Debounced click listener for SetPasswordActivity's next-step view that passes the clicked view
 * to activity.click, where the tv_nextStep case runs submit.
 */
package cn.tellazo.coupon.activitys.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPasswordNextClickListener extends DebouncingOnClickListener {
    final SetPasswordActivity_ViewBinding binding;
    final SetPasswordActivity activity;

    SetPasswordNextClickListener(SetPasswordActivity_ViewBinding binding, SetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
