/*
 * This is the second debounced relay into SetInfoActivity.click. Both relays share that method, so
 * it must tell them apart by the view it receives.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class SetInfoClickListener2 extends butterknife.internal.DebouncingOnClickListener { 
    final SetInfoActivity_ViewBinding binding;
    final SetInfoActivity activity;

    SetInfoClickListener2(SetInfoActivity_ViewBinding binding, SetInfoActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
