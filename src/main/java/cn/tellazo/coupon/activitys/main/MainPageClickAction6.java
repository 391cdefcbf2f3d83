/*
 * Listener for one main-page view. It does nothing of its own and forwards each accepted click to
 * the activity's shared handler.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the view on to the shared click method.
 */
class MainPageClickAction6 extends DebouncingOnClickListener {
        final MainPageActivity_ViewBinding binding;
        final MainPageActivity activity;

        MainPageClickAction6(MainPageActivity_ViewBinding binding, MainPageActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // DebouncingOnClickListener drops a click that comes too soon after the previous one,
            // so doClick runs only for clicks it accepts.
            activity.click(view);
        }
    }
