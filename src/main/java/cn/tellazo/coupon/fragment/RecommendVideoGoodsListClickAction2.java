/*
 * A debounced Butter Knife click listener that holds the view binding and the recommended video
 * goods fragment and forwards each accepted click, with its view, to the fragment's click(View).
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendVideoGoodsListClickAction2 extends DebouncingOnClickListener {
    final RecommendVideoGoodsListFragment_ViewBinding binding;
    final RecommendVideoGoodsListFragment fragment;

    RecommendVideoGoodsListClickAction2(RecommendVideoGoodsListFragment_ViewBinding binding, RecommendVideoGoodsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
