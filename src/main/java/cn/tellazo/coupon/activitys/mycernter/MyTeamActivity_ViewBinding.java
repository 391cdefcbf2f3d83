/*
 * Fills the title, divider, tab indicator and pager fields of a MyTeamActivity from its layout and
 * attaches a click listener to the back button; unbind reverses this. Every lookup is required, so
 * a layout lacking one of these ids fails during binding instead of leaving a null field.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View backView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity activity) {
    // Uses the decor view as the search root when only the activity is given.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.titleBarLine = Utils.findRequiredViewAsType(source, R.id.titleBarLine, "field 'titleBarLine'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView.setOnClickListener(new MyTeamClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // The target is cleared right after this check, so any repeated unbind always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleBarLine = null;
    target.magicIndicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
