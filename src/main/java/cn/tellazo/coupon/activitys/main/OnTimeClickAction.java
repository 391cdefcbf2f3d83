/*
 * Forwards a tap on a bound view to OnTimeSaleActivity.click, handing over the view; the
 * debouncing base class drops repeat taps that come in quick succession.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnTimeClickAction extends DebouncingOnClickListener {
        final OnTimeSaleActivity_ViewBinding binding;
        final OnTimeSaleActivity activity;

        OnTimeClickAction(OnTimeSaleActivity_ViewBinding binding, OnTimeSaleActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.click(view);
        }
    }
