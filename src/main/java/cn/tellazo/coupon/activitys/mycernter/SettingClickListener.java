/*
 * Relays a debounced tap on a bound SettingActivity view to its click method and passes the view
 * along unchanged.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class SettingClickListener extends butterknife.internal.DebouncingOnClickListener { 
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
