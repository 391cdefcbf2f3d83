/*
 * Binds OnTimeSaleActivity's six view fields by id under the source view. It attaches an
 * OnTimeClickAction to the back button, the only clickable view. unbind nulls the fields and the
 * back listener, and throws if called a second time.
 */
package cn.tellazo.coupon.activitys.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OnTimeSaleActivity_ViewBinding implements Unbinder {
  private OnTimeSaleActivity target;

  private View backView;

  @UiThread
  public OnTimeSaleActivity_ViewBinding(OnTimeSaleActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnTimeSaleActivity_ViewBinding(final OnTimeSaleActivity target, View source) {
    this.target = target;

    View view;
    target.backPic = Utils.findRequiredViewAsType(source, R.id.backPic, "field 'backPic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.topGap = Utils.findRequiredViewAsType(source, R.id.topGap, "field 'topGap'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.titleBarLine, "field 'line'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
    // iv_back has no activity field. backView is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new OnTimeClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OnTimeSaleActivity target = this.target;
    // target is nulled right after this check, so any repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backPic = null;
    target.title = null;
    target.topGap = null;
    target.line = null;
    target.magicIndicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
