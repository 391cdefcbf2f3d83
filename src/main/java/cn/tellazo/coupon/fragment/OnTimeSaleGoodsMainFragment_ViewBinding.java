/*
 * Binds the MagicIndicator and BaseViewPager of an OnTimeSaleGoodsMainFragment from its layout by
 * id. Each lookup throws with the field name if the view is missing or has the wrong type. unbind
 * nulls both fields and may run only once.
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

public class OnTimeSaleGoodsMainFragment_ViewBinding implements Unbinder {
  private OnTimeSaleGoodsMainFragment target;

  @UiThread
  public OnTimeSaleGoodsMainFragment_ViewBinding(OnTimeSaleGoodsMainFragment target,
      View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OnTimeSaleGoodsMainFragment target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
