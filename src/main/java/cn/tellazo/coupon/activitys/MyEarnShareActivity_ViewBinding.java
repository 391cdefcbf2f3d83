/*
 * Connects one MyEarnShareActivity instance to its inflated layout. The constructor looks up every
 * view below a root view, puts nine of them into the activity's fields and attaches a debounced
 * listener to seven buttons, keeping those buttons in fields of its own. unbind must then be
 * called exactly once: it empties the activity's fields and uses the kept buttons to detach their
 * listeners.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;
import com.norvelix.android.base.widget.RoundLayout;

/**
 * Binds MyEarnShareActivity's fields to its layout views and sends clicks on the share buttons to
 * click(). unbind reverses it.
 */
public class MyEarnShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private MyEarnShareActivity target;

  /**
   * Kept only so that unbind can reach these views and detach their listeners after the activity's
   * fields are cleared.
   */
  private View shareBtnView;
  private View backView;
  private View qqBtnView;
  private View qqZoneBtnView;
  private View wechatBtnView;
  private View wechatCircleBtnView;
  private View savePicBtnView;

  @UiThread
  public MyEarnShareActivity_ViewBinding(MyEarnShareActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEarnShareActivity_ViewBinding(final MyEarnShareActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is missing below source, so a layout without the
    // button fails here rather than on a later click. The text is used only in that error.
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'click'");
    // The share button is needed both as a TextView field and as a click source, so the found view
    // is cast once and reused.
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", TextView.class);
    shareBtnView = view;
    // Each handler gets this binding and the target, so a click reaches this activity instance.
    view.setOnClickListener(new MyEarnShareClickHandler1(this, target));
    target.picFrame = Utils.findRequiredViewAsType(source, R.id.picFrame, "field 'picFrame'", RoundLayout.class);
    target.shareFrame = Utils.findRequiredViewAsType(source, R.id.shareFrame, "field 'shareFrame'", ScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.inviteCode, "field 'inviteCode'", TextView.class);
    target.codePic = Utils.findRequiredViewAsType(source, R.id.codePic, "field 'codePic'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    // The back arrow has no field in the activity. It is looked up only so that a listener can be
    // attached to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new MyEarnShareClickHandler2(this, target));
    view = Utils.findRequiredView(source, R.id.qqBtn, "method 'click'");
    qqBtnView = view;
    view.setOnClickListener(new MyEarnShareClickHandler3(this, target));
    view = Utils.findRequiredView(source, R.id.qqZoneBtn, "method 'click'");
    qqZoneBtnView = view;
    view.setOnClickListener(new MyEarnShareClickHandler4(this, target));
    view = Utils.findRequiredView(source, R.id.wechatBtn, "method 'click'");
    wechatBtnView = view;
    view.setOnClickListener(new MyEarnShareClickHandler5(this, target));
    view = Utils.findRequiredView(source, R.id.wechatCircleBtn, "method 'click'");
    wechatCircleBtnView = view;
    view.setOnClickListener(new MyEarnShareClickHandler6(this, target));
    view = Utils.findRequiredView(source, R.id.savePicBtn, "method 'click'");
    savePicBtnView = view;
    view.setOnClickListener(new MyEarnShareClickHandler7(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEarnShareActivity target = this.target;
    // A second unbind, or an unbind after a failed construction, ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the activity even while the rest of this
    // method runs.
    this.target = null;

    target.shareBtn = null;
    target.picFrame = null;
    target.shareFrame = null;
    target.viewPager = null;
    target.money = null;
    target.inviteCode = null;
    target.codePic = null;
    target.text = null;
    target.pic = null;

    // Removing the listener stops the view from holding a handler that refers to the activity.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;
    qqZoneBtnView.setOnClickListener(null);
    qqZoneBtnView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    wechatCircleBtnView.setOnClickListener(null);
    wechatCircleBtnView = null;
    savePicBtnView.setOnClickListener(null);
    savePicBtnView = null;
  }
}
