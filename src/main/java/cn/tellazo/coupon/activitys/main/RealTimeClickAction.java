/*
 * Forwards a tap on a bound view to RealTimeSaleActivity.click with that view; the debouncing base
 * class suppresses quick repeat taps before doClick is reached.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealTimeClickAction extends DebouncingOnClickListener {
        final RealTimeSaleActivity_ViewBinding binding;
        final RealTimeSaleActivity activity;

        RealTimeClickAction(RealTimeSaleActivity_ViewBinding binding, RealTimeSaleActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.click(view);
        }
    }
