/*
 * Hands a tap on its bound view to MessageCenterActivity.click along with that view; quick repeat
 * taps are filtered by the debouncing base class before doClick runs.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickAction2 extends DebouncingOnClickListener {
        final MessageCenterActivity_ViewBinding binding;
        final MessageCenterActivity activity;

        MessageClickAction2(MessageCenterActivity_ViewBinding binding, MessageCenterActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.click(view);
        }
    }
