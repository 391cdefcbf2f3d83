/*
 * Sends a bound view's clicks on to MyCollectionActivity.click once Butter Knife's debouncing lets
 * them through.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler forwarding to MyCollectionActivity.click.
 */
class MyCollectionClickListener extends DebouncingOnClickListener {
    final MyCollectionActivity activity;
    final MyCollectionActivity_ViewBinding binding;

    MyCollectionClickListener(MyCollectionActivity_ViewBinding binding, MyCollectionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view goes along so click can check its id.
        this.activity.click(p);
    }
}
