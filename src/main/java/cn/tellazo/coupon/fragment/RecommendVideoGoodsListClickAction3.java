/*
 * Butter Knife's DebouncingOnClickListener filters out rapid repeat clicks; each accepted click is
 * passed with its view to the recommended video goods fragment's single click handler.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendVideoGoodsListClickAction3 extends DebouncingOnClickListener {
    final RecommendVideoGoodsListFragment_ViewBinding binding;
    final RecommendVideoGoodsListFragment fragment;

    RecommendVideoGoodsListClickAction3(RecommendVideoGoodsListFragment_ViewBinding binding, RecommendVideoGoodsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
