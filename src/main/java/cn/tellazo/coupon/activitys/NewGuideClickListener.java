/*
 * Forwards clicks on views bound for NewGuideActivity to its click method, keeping a reference to
 * the binding that created it.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGuideClickListener extends DebouncingOnClickListener {
    final NewGuideActivity activity;
    final NewGuideActivity_ViewBinding binding;

    NewGuideClickListener(NewGuideActivity_ViewBinding newGuideActivity_ViewBinding, NewGuideActivity activity) {
        this.binding = newGuideActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debouncing base drops repeat clicks until it re-enables itself.
     */
    @Override
    public void doClick(View p) {
        this.activity.click(p);
    }
}
