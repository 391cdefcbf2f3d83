/*
 * Passes each click that gets through ButterKnife's DebouncingOnClickListener, which drops clicks
 * arriving before the main thread re-enables it, on to MemberCenterFragment.click(View) with the
 * clicked view.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberCenterFirstClickListener extends DebouncingOnClickListener {

  final MemberCenterFragment_ViewBinding binding;
  final MemberCenterFragment fragment;
  MemberCenterFirstClickListener(MemberCenterFragment_ViewBinding binding,MemberCenterFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
