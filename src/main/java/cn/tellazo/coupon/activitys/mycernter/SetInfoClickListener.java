/*
 * Forwards debounced taps on a bound SetInfoActivity view to its click method, with the tapped
 * view as the argument.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class SetInfoClickListener extends butterknife.internal.DebouncingOnClickListener { 
    final SetInfoActivity_ViewBinding binding;
    final SetInfoActivity activity;

    SetInfoClickListener(SetInfoActivity_ViewBinding binding, SetInfoActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
