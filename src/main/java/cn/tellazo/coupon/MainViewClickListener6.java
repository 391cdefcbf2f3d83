/*
 * Debounced click listener: DebouncingOnClickListener suppresses repeated clicks and hands the
 * rest to doClick, which forwards the view to MainActivity.click.
 */
package cn.tellazo.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainViewClickListener6 extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainViewClickListener6(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
