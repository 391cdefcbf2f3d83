/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks; each click that gets through
 * calls the search coupon fragment's click(View) with the clicked view.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCouponClickAction1 extends DebouncingOnClickListener {
    final SearchCouponFragment_ViewBinding binding;
    final SearchCouponFragment fragment;

    SearchCouponClickAction1(SearchCouponFragment_ViewBinding binding, SearchCouponFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
