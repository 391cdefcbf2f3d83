/*
 * Sends each click that survives ButterKnife's debouncing to MyCenterFragment.click(View), which
 * receives the clicked view and chooses the action.
 */
package cn.tellazo.coupon.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCenterFirstClickListener extends DebouncingOnClickListener {

  final MyCenterFragment_ViewBinding binding;
  final MyCenterFragment fragment;
  MyCenterFirstClickListener(MyCenterFragment_ViewBinding binding,MyCenterFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
