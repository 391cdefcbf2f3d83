/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks; each click that gets through
 * calls TypeGroupPageFragment.click with the clicked view.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeGroupPageClickAction extends DebouncingOnClickListener {
    final TypeGroupPageFragment_ViewBinding binding;
    final TypeGroupPageFragment fragment;

    TypeGroupPageClickAction(TypeGroupPageFragment_ViewBinding binding, TypeGroupPageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
