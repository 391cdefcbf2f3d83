/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks; each click that gets through
 * reaches the recommended video goods fragment's click(View), together with the view that was
 * clicked.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendVideoGoodsListClickAction5 extends DebouncingOnClickListener {
    final RecommendVideoGoodsListFragment_ViewBinding binding;
    final RecommendVideoGoodsListFragment fragment;

    RecommendVideoGoodsListClickAction5(RecommendVideoGoodsListFragment_ViewBinding binding, RecommendVideoGoodsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
