/*
 * Debounced click listener that hands every click it lets through to the invite-code activity's
 * click method, which decides by view id what to do.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteCodeClickListener extends DebouncingOnClickListener {

    final MyInvateCodeActivity activity;
    final MyInvateCodeActivity_ViewBinding binding;

    InviteCodeClickListener(MyInvateCodeActivity_ViewBinding b, MyInvateCodeActivity a) {
        binding = b;
        activity = a;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
