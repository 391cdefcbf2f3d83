/*
 * Connects RecommendVideoMainFragment to its layout by assigning the required indicator and pager
 * views to the fragment's fields, and clears both fields again in unbind.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommendVideoMainFragment_ViewBinding implements Unbinder {
  private RecommendVideoMainFragment target;

  @UiThread
  public RecommendVideoMainFragment_ViewBinding(RecommendVideoMainFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is of another type, so the fragment
    // never gets a null indicator or pager from here.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideoMainFragment target = this.target;
    // Unbinding twice fails, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
