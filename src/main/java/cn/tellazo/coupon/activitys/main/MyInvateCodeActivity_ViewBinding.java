/*
 * Binds MyInvateCodeActivity's views and click handling, matching its @BindView fields and
 * @OnClick ids. The constructor looks up each required view by id under the source view, stores it
 * in the activity's field, and gives each of the seven clickable views its own
 * InviteCodeClickListener. The binding keeps its own references to those clickable views so unbind
 * can detach their listeners. unbind nulls every field and listener and may run only once.
 */
package cn.tellazo.coupon.activitys.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class MyInvateCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null marks the bindings as cleared.
   */
  private MyInvateCodeActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. Of them, only
   * titleBarRightText and saveCode are also activity fields.
   */
  private View titleBarRightTextView;

  private View saveCodeView;

  private View backView;

  private View cancelView;

  private View wechatView;

  private View qqView;

  private View savePhotoView;

  @UiThread
  public MyInvateCodeActivity_ViewBinding(MyInvateCodeActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set. onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvateCodeActivity_ViewBinding(final MyInvateCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.titleBarFrame, "field 'titleBarFrame'", LinearLayout.class);
    target.titleBarText = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'titleBarText'", TextView.class);
    // findRequiredView fails, using the description string, when the id is absent. castView then
    // checks the view's type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.titleBarRightText, "field 'titleBarRightText' and method 'click'");
    target.titleBarRightText = Utils.castView(view, R.id.titleBarRightText, "field 'titleBarRightText'", TextView.class);
    titleBarRightTextView = view;
    // Each clickable view gets a fresh listener that holds both this binding and the activity.
    view.setOnClickListener(new InviteCodeClickListener(this, target));
    target.shareFrame = Utils.findRequiredViewAsType(source, R.id.shareFrame, "field 'shareFrame'", RelativeLayout.class);
    target.myCodePicFrame = Utils.findRequiredViewAsType(source, R.id.myCodePicFrame, "field 'myCodePicFrame'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.saveCode, "field 'saveCode' and method 'click'");
    target.saveCode = Utils.castView(view, R.id.saveCode, "field 'saveCode'", TextView.class);
    saveCodeView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));
    target.codeFrame = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeFrame'", LinearLayout.class);
    target.myCodeImg = Utils.findRequiredViewAsType(source, R.id.myCodeImg, "field 'myCodeImg'", ImageView.class);
    target.myCode = Utils.findRequiredViewAsType(source, R.id.myCode, "field 'myCode'", TextView.class);
    target.bgPic = Utils.findRequiredViewAsType(source, R.id.bgPic, "field 'bgPic'", ImageView.class);
    // iv_back, cancel, wechat, qq and savePhoto have no activity field. Only their click listener
    // is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wechat, "method 'click'");
    wechatView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qq, "method 'click'");
    qqView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.savePhoto, "method 'click'");
    savePhotoView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvateCodeActivity target = this.target;
    // A second unbind throws. Because target is nulled right after this check, the guard holds on
    // every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarFrame = null;
    target.titleBarText = null;
    target.titleBarRightText = null;
    target.shareFrame = null;
    target.myCodePicFrame = null;
    target.saveCode = null;
    target.codeFrame = null;
    target.myCodeImg = null;
    target.myCode = null;
    target.bgPic = null;

    // Detaching the listeners stops these views from keeping references to the binding and the
    // activity.
    titleBarRightTextView.setOnClickListener(null);
    titleBarRightTextView = null;
    saveCodeView.setOnClickListener(null);
    saveCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    savePhotoView.setOnClickListener(null);
    savePhotoView = null;
  }
}
