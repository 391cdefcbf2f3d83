/*
 * Passes clicks from one multi-goods share control to the activity's single click(View)
 * dispatcher.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiGoodsShareClickHandler4 extends DebouncingOnClickListener {
    final MultiGoodsShareActivity_ViewBinding binding;
    final MultiGoodsShareActivity activity;

    MultiGoodsShareClickHandler4(MultiGoodsShareActivity_ViewBinding multiGoodsShareActivity_ViewBinding, MultiGoodsShareActivity multiGoodsShareActivity) {
        this.binding = multiGoodsShareActivity_ViewBinding;
        this.activity = multiGoodsShareActivity;
    }

    @Override
    public void doClick(View view) {
        // The view identifies the control to the activity, and bursts of taps are reduced to one
        // by the debouncing parent.
        activity.click(view);
    }
}
