/*
 * Forwards clicks on views bound for NewFishMustSeeActivity to its click method, keeping a
 * reference to the binding that created it.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewFishMustSeeClickListener extends DebouncingOnClickListener {
    final NewFishMustSeeActivity activity;
    final NewFishMustSeeActivity_ViewBinding binding;

    NewFishMustSeeClickListener(NewFishMustSeeActivity_ViewBinding newFishMustSeeActivity_ViewBinding, NewFishMustSeeActivity activity) {
        this.binding = newFishMustSeeActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debouncing base drops repeat clicks until it re-enables itself, so a quick
     * double tap runs click once.
     */
    @Override
    public void doClick(View p) {
        this.activity.click(p);
    }
}
