/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks; each click that gets through
 * calls RecommendVideoGoodsListFragment.click with the clicked view, and does nothing else.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendVideoGoodsListClickAction1 extends DebouncingOnClickListener {
    final RecommendVideoGoodsListFragment_ViewBinding binding;
    final RecommendVideoGoodsListFragment fragment;

    RecommendVideoGoodsListClickAction1(RecommendVideoGoodsListFragment_ViewBinding binding, RecommendVideoGoodsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
