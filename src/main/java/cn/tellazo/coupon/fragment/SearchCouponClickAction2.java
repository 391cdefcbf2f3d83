/*
 * A debounced Butter Knife click listener that forwards each accepted click, and the view it came
 * from, to SearchCouponFragment's single click handler.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCouponClickAction2 extends DebouncingOnClickListener {
    final SearchCouponFragment_ViewBinding binding;
    final SearchCouponFragment fragment;

    SearchCouponClickAction2(SearchCouponFragment_ViewBinding binding, SearchCouponFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
