/*
 * Forwards each click to the activity's shared click method; the ButterKnife debouncing base class
 * drops any tap that arrives before its posted re-enable has run.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGoodsShareClickListener2 extends DebouncingOnClickListener {
    final CreateGoodsShareActivity_ViewBinding binding;
    final CreateGoodsShareActivity activity;

    CreateGoodsShareClickListener2(CreateGoodsShareActivity_ViewBinding binding, CreateGoodsShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
