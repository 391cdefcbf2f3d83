/*
 * ButterKnife's DebouncingOnClickListener base drops rapid repeat clicks and calls doClick, which
 * passes the clicked view on to RecommendFragment.click for handling.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

class RecommendFragmentClickListener3 extends butterknife.internal.DebouncingOnClickListener {
    final RecommendFragment_ViewBinding binding;
    final RecommendFragment fragment;

    RecommendFragmentClickListener3(RecommendFragment_ViewBinding binding, RecommendFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.click(v);
    }
}
