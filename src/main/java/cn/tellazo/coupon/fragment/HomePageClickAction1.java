/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks; each click that gets through
 * calls the home fragment's click(View) with the clicked view.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePageClickAction1 extends DebouncingOnClickListener {
    final HomePageFragment_ViewBinding binding;
    final HomePageFragment fragment;

    HomePageClickAction1(HomePageFragment_ViewBinding binding, HomePageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
