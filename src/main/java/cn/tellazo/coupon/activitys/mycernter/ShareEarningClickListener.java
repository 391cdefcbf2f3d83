/*
 * Relays debounced taps on a bound ShareEarningActivity view to its click method. That method
 * receives the view and chooses between its actions.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class ShareEarningClickListener extends butterknife.internal.DebouncingOnClickListener { 
    final ShareEarningActivity_ViewBinding binding;
    final ShareEarningActivity activity;

    ShareEarningClickListener(ShareEarningActivity_ViewBinding binding, ShareEarningActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
