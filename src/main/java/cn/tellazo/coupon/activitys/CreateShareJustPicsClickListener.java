/*
 * Routes each click on a bound view into CreateShareJustPicsActivity.click, which then decides by
 * the view what to do, so one activity method serves every view this listener is attached to.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of {@link CreateShareJustPicsActivity_ViewBinding}, forwards clicks to the activity.
 */
class CreateShareJustPicsClickListener
        extends DebouncingOnClickListener {
    final CreateShareJustPicsActivity_ViewBinding binding;
    final CreateShareJustPicsActivity activity;

    CreateShareJustPicsClickListener(CreateShareJustPicsActivity_ViewBinding binding, CreateShareJustPicsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing superclass calls this in place of onClick and drops rapid repeat clicks
     * before they reach it.
     */
    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
