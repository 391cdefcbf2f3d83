/*
 * Sends each click on a bound view to CreateShareJustPicsActivity.click, which picks the action
 * from the view, so one activity method handles every view wired to this listener.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of {@link CreateShareJustPicsActivity_ViewBinding}, forwards clicks to the activity.
 */
class CreateShareJustPicsClickListener2
        extends DebouncingOnClickListener {
    final CreateShareJustPicsActivity_ViewBinding binding;
    final CreateShareJustPicsActivity activity;

    CreateShareJustPicsClickListener2(CreateShareJustPicsActivity_ViewBinding binding, CreateShareJustPicsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing superclass invokes this rather than onClick and filters out rapid repeat taps
     * first.
     */
    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
