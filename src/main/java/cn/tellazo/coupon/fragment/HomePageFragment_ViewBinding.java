/*
 * Connects HomePageFragment's fields and its clicks to views in the inflated home layout. The
 * constructor assigns seven view fields and sets a listener, built from this binding and the
 * target, on seven clickable views, three of which are also fields. Each clickable view is kept in
 * its own field. unbind nulls the target's view fields and removes each listener, and the binding
 * cannot be unbound again.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;
import com.norvelix.android.base.view.GrideViewInScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * These seven fields hold the views given click listeners, kept only so unbind can detach them.
   */
  private View view2131231299;

  private View view2131230791;

  private View view2131230889;

  private View view2131231257;

  private View view2131231286;

  private View view2131231194;

  private View view2131231155;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // For a view that is both a field and clickable, one findRequiredView result is cast into the
    // field and also gets the listener, so both use the same instance.
    View view;
    // The description string is only used in the error raised when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.showAllTypesBtn, "field 'showAllTypesBtn' and method 'click'");
    target.showAllTypesBtn = Utils.castView(view, R.id.showAllTypesBtn, "field 'showAllTypesBtn'", ImageView.class);
    view2131231299 = view;
    view.setOnClickListener(new HomePageClickAction1(this, target));
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
    target.allTypesFrame = Utils.findRequiredViewAsType(source, R.id.allTypesFrame, "field 'allTypesFrame'", LinearLayout.class);
    target.allTypesGridView = Utils.findRequiredViewAsType(source, R.id.allTypesGridView, "field 'allTypesGridView'", GrideViewInScrollView.class);
    view = Utils.findRequiredView(source, R.id.closeAllTypeBtn, "field 'closeAllTypeBtn' and method 'click'");
    target.closeAllTypeBtn = Utils.castView(view, R.id.closeAllTypeBtn, "field 'closeAllTypeBtn'", ImageView.class);
    view2131230889 = view;
    view.setOnClickListener(new HomePageClickAction2(this, target));
    view = Utils.findRequiredView(source, R.id.myCodeBtn, "field 'myCodeBtn' and method 'click'");
    target.myCodeBtn = Utils.castView(view, R.id.myCodeBtn, "field 'myCodeBtn'", LinearLayout.class);
    view2131231257 = view;
    view.setOnClickListener(new HomePageClickAction3(this, target));
    // This id and the three after it have no matching field, so the view is kept only for its
    // listener.
    view = Utils.findRequiredView(source, R.id.messageBtn, "method 'click'");
    view2131231286 = view;
    view.setOnClickListener(new HomePageClickAction4(this, target));
    view = Utils.findRequiredView(source, R.id.searchFrame, "method 'click'");
    view2131230791 = view;
    view.setOnClickListener(new HomePageClickAction5(this, target));
    view = Utils.findRequiredView(source, R.id.getCouponBtn, "method 'click'");
    view2131231194 = view;
    view.setOnClickListener(new HomePageClickAction6(this, target));
    view = Utils.findRequiredView(source, R.id.guideBtn, "method 'click'");
    view2131231155 = view;
    view.setOnClickListener(new HomePageClickAction7(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code that touches them after unbind
    // throws NullPointerException.
    target.showAllTypesBtn = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.allTypesFrame = null;
    target.allTypesGridView = null;
    target.closeAllTypeBtn = null;
    target.myCodeBtn = null;

    // Each listener was built with this binding and the target; removing it drops the view's
    // reference to that listener.
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
  }
}
