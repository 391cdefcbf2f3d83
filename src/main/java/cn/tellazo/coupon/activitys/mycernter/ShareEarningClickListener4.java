/*
 * This is the fourth debounced click relay into ShareEarningActivity.click. That method decides
 * the behavior for each control by checking which view was passed.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class ShareEarningClickListener4 extends butterknife.internal.DebouncingOnClickListener { 
    final ShareEarningActivity_ViewBinding binding;
    final ShareEarningActivity activity;

    ShareEarningClickListener4(ShareEarningActivity_ViewBinding binding, ShareEarningActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
