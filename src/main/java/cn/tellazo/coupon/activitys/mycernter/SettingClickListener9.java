/*
 * This is the ninth debounced relay into SettingActivity.click and has the same shape as the
 * others. At run time only the view it is attached to differs.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class SettingClickListener9 extends butterknife.internal.DebouncingOnClickListener { 
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickListener9(SettingActivity_ViewBinding binding, SettingActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
