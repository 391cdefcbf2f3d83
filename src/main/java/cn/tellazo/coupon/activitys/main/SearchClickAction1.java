/*
 * Forwards a tap on a bound view to SearchActivity.click, passing the view; the debouncing base
 * class drops repeat taps that arrive quickly.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickAction1 extends DebouncingOnClickListener {
        final SearchActivity_ViewBinding binding;
        final SearchActivity activity;

        SearchClickAction1(SearchActivity_ViewBinding binding, SearchActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.click(view);
        }
    }
