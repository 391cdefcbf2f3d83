/*
 * Relays a debounced tap on a bound view to BindZFBActivity.click through ButterKnife's
 * DebouncingOnClickListener.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class BindZFBClickListener extends butterknife.internal.DebouncingOnClickListener { 
    final BindZFBActivity_ViewBinding binding;
    final BindZFBActivity activity;

    BindZFBClickListener(BindZFBActivity_ViewBinding binding, BindZFBActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        // The view is passed on unchanged, so click must branch on which view was tapped.
        activity.click(view);

    } }
