/*
 * Hands a tap on its bound view to SubTypeActivity.click along with the view; rapid repeat taps
 * are filtered by the debouncing base class before doClick runs.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubTypeClickAction2 extends DebouncingOnClickListener {
        final SubTypeActivity_ViewBinding binding;
        final SubTypeActivity activity;

        SubTypeClickAction2(SubTypeActivity_ViewBinding binding, SubTypeActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.click(view);
        }
    }
