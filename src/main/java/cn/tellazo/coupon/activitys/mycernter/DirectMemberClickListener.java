/*
 * Passes debounced clicks from the direct member list screen's bound views to the activity, which
 * picks the action from the clicked view.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectMemberClickListener extends DebouncingOnClickListener {

    final DirectMemberListActivity_ViewBinding binding;
    final DirectMemberListActivity activity;

    DirectMemberClickListener(
            DirectMemberListActivity_ViewBinding binding,
            DirectMemberListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's debouncing base ignores repeat clicks until it re-enables, so a quick
        // double tap reaches click only once.
        activity.click(view);
    }
}
