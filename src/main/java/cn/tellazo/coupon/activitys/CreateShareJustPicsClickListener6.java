/*
 * Forwards each click on a bound view into CreateShareJustPicsActivity.click, which chooses the
 * action by the view, so one activity method serves every view using this listener.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of {@link CreateShareJustPicsActivity_ViewBinding}, forwards clicks to the activity.
 */
class CreateShareJustPicsClickListener6
        extends DebouncingOnClickListener {
    final CreateShareJustPicsActivity_ViewBinding binding;
    final CreateShareJustPicsActivity activity;

    CreateShareJustPicsClickListener6(CreateShareJustPicsActivity_ViewBinding binding, CreateShareJustPicsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing superclass calls this rather than onClick and ignores rapid repeat taps
     * first.
     */
    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
