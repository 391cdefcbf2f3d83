/*
 * A debounced Butter Knife listener that sends each click it accepts to
 * RecommendVideoGoodsListFragment.click, passing the clicked view so the one handler receives
 * every bound view.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendVideoGoodsListClickAction4 extends DebouncingOnClickListener {
    final RecommendVideoGoodsListFragment_ViewBinding binding;
    final RecommendVideoGoodsListFragment fragment;

    RecommendVideoGoodsListClickAction4(RecommendVideoGoodsListFragment_ViewBinding binding, RecommendVideoGoodsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
