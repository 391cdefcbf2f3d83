/*
 * This is a second debounced click relay for BindZFBActivity. Like the first, it hands the tapped
 * view to the same click method, which tells the two apart.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class BindZFBClickListener2 extends butterknife.internal.DebouncingOnClickListener { 
    final BindZFBActivity_ViewBinding binding;
    final BindZFBActivity activity;

    BindZFBClickListener2(BindZFBActivity_ViewBinding binding, BindZFBActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
