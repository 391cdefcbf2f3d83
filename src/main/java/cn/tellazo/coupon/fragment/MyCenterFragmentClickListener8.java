/*
 * ButterKnife's DebouncingOnClickListener base drops rapid repeat clicks and calls doClick, which
 * passes the clicked view on to MyCenterFragment.click for handling.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

class MyCenterFragmentClickListener8 extends butterknife.internal.DebouncingOnClickListener {
    final MyCenterFragment_ViewBinding binding;
    final MyCenterFragment fragment;

    MyCenterFragmentClickListener8(MyCenterFragment_ViewBinding binding, MyCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.click(v);
    }
}
