/*
 * Hands each debounced click to MemberCenterFragment.click(View), so the fragment's handler
 * decides what to do from the view; repeat taps are dropped until the debounce is re-enabled.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberCenterSecondClickListener extends DebouncingOnClickListener {

  final MemberCenterFragment_ViewBinding binding;
  final MemberCenterFragment fragment;
  MemberCenterSecondClickListener(MemberCenterFragment_ViewBinding binding,MemberCenterFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
