/*
 * This is the sixth relay into ShareEarningActivity.click and matches the others. At run time the
 * only difference is the bound view whose taps it carries.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class ShareEarningClickListener6 extends butterknife.internal.DebouncingOnClickListener { 
    final ShareEarningActivity_ViewBinding binding;
    final ShareEarningActivity activity;

    ShareEarningClickListener6(ShareEarningActivity_ViewBinding binding, ShareEarningActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
