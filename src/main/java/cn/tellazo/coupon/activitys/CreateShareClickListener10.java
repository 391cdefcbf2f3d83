/*
 * Passes a debounced tap on a CreateShareActivity view to the activity's shared click method,
 * handing over the tapped view.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateShareClickListener10 extends DebouncingOnClickListener {
    final CreateShareActivity_ViewBinding binding;
    final CreateShareActivity activity;

    CreateShareClickListener10(CreateShareActivity_ViewBinding binding, CreateShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Repeat taps are dropped by the base class until this dispatch has finished.
        activity.click(v);
    }
}
