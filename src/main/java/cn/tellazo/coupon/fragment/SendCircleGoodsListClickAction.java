/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks; each click that gets through
 * calls SendCircleGoodsListFragment.click with the clicked view and nothing more.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCircleGoodsListClickAction extends DebouncingOnClickListener {
    final SendCircleGoodsListFragment_ViewBinding binding;
    final SendCircleGoodsListFragment fragment;

    SendCircleGoodsListClickAction(SendCircleGoodsListFragment_ViewBinding binding, SendCircleGoodsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
