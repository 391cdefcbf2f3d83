/*
 * Connects one MyInviteCodeActivity to its layout. The constructor looks up the required views
 * below a root, stores seven of them in the activity's fields and gives nine buttons a debounced
 * listener each, keeping those buttons locally. unbind must be called exactly once: it clears the
 * activity's fields and detaches every listener through the kept views.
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

public class MyInviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; the null value is what rejects a second unbind.
   */
  private MyInviteCodeActivity target;

  /**
   * Every button view is kept in its own field because only these fields let unbind detach the
   * listeners later.
   */
  private View backView;

  private View shareBtnView;

  private View copyBtnView;

  private View cancelBtnView;

  private View wechatBtnView;

  private View wechatCircleBtnView;

  private View qqBtnView;

  private View qqZoneBtnView;

  private View savePicBtnView;

  @UiThread
  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteCodeActivity_ViewBinding(final MyInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type, so
    // layout mismatches fail while binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
    target.shareFrame = Utils.findRequiredViewAsType(source, R.id.shareFrame, "field 'shareFrame'", ScrollView.class);
    target.picFrame = Utils.findRequiredViewAsType(source, R.id.picFrame, "field 'picFrame'", RoundLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.codePic = Utils.findRequiredViewAsType(source, R.id.codePic, "field 'codePic'", ImageView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.inviteCode, "field 'inviteCode'", TextView.class);
    // Back, share, copy, cancel and the four platform buttons have no activity fields; they are
    // looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    // Each button gets its own handler instance, built with this binding and the target.
    view.setOnClickListener(new MyInviteCodeClickHandler1(this, target));
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'click'");
    shareBtnView = view;
    view.setOnClickListener(new MyInviteCodeClickHandler2(this, target));
    view = Utils.findRequiredView(source, R.id.copyBtn, "method 'click'");
    copyBtnView = view;
    view.setOnClickListener(new MyInviteCodeClickHandler3(this, target));
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'click'");
    cancelBtnView = view;
    view.setOnClickListener(new MyInviteCodeClickHandler4(this, target));
    view = Utils.findRequiredView(source, R.id.wechatBtn, "method 'click'");
    wechatBtnView = view;
    view.setOnClickListener(new MyInviteCodeClickHandler5(this, target));
    view = Utils.findRequiredView(source, R.id.wechatCircleBtn, "method 'click'");
    wechatCircleBtnView = view;
    view.setOnClickListener(new MyInviteCodeClickHandler6(this, target));
    view = Utils.findRequiredView(source, R.id.qqBtn, "method 'click'");
    qqBtnView = view;
    view.setOnClickListener(new MyInviteCodeClickHandler7(this, target));
    view = Utils.findRequiredView(source, R.id.qqZoneBtn, "method 'click'");
    qqZoneBtnView = view;
    view.setOnClickListener(new MyInviteCodeClickHandler8(this, target));
    // The save button is both a field and a click source, so one lookup serves both: it is cast to
    // TextView and then given a listener.
    view = Utils.findRequiredView(source, R.id.savePicBtn, "field 'savePicBtn' and method 'click'");
    target.savePicBtn = Utils.castView(view, R.id.savePicBtn, "field 'savePicBtn'", TextView.class);
    savePicBtnView = view;
    view.setOnClickListener(new MyInviteCodeClickHandler9(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    // A repeated unbind throws instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the other fields so the binding stops referring to the activity.
    this.target = null;

    // Nulling the fields releases the views; after this the activity must not touch them.
    target.viewPager = null;
    target.shareFrame = null;
    target.picFrame = null;
    target.pic = null;
    target.codePic = null;
    target.inviteCode = null;
    target.savePicBtn = null;

    // Detaching the listeners removes the path from the views back to the activity through the
    // handlers.
    backView.setOnClickListener(null);
    backView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    wechatCircleBtnView.setOnClickListener(null);
    wechatCircleBtnView = null;
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;
    qqZoneBtnView.setOnClickListener(null);
    qqZoneBtnView = null;
    savePicBtnView.setOnClickListener(null);
    savePicBtnView = null;
  }
}
