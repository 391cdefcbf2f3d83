/*
 * Routes each click on a bound view into EarnRankingActivity.click, which chooses the action from
 * the view, so one method serves every view given this listener.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of {@link EarnRankingActivity_ViewBinding}, forwards clicks to the activity.
 */
class EarnRankingClickListener
        extends DebouncingOnClickListener {
    final EarnRankingActivity_ViewBinding binding;
    final EarnRankingActivity activity;

    EarnRankingClickListener(EarnRankingActivity_ViewBinding binding, EarnRankingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing superclass calls this in place of onClick and drops rapid repeat taps.
     */
    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
