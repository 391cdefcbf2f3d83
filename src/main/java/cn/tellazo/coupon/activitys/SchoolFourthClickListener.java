/*
 * Forwards clicks on views bound for SchoolActivity to its click method, keeping a reference to
 * the binding that created it.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolFourthClickListener extends DebouncingOnClickListener {
    final SchoolActivity activity;
    final SchoolActivity_ViewBinding binding;

    SchoolFourthClickListener(SchoolActivity_ViewBinding schoolActivity_ViewBinding, SchoolActivity activity) {
        this.binding = schoolActivity_ViewBinding;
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
