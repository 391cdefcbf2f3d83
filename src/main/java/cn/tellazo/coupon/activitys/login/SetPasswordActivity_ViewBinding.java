/*
 * Binds SetPasswordActivity's title, two password fields and next-step view, and routes clicks on
 * the next-step and back views to its click method through debounced listeners. unbind undoes all
 * of this and may run only once per binding.
 */
package cn.tellazo.coupon.activitys.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View nextStepView;
  private View backView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Uses the window's decor view as the root, so every required id must already be in the layout
    // set before binding; the findRequired helpers throw if one is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarText = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'titleBarText'", TextView.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'inputPwd'", EditText.class);
    target.inputRePwd = Utils.findRequiredViewAsType(source, R.id.et_repwd, "field 'inputRePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'nextStep' and method 'click'");
    target.nextStep = Utils.castView(view, R.id.tv_nextStep, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new SetPasswordNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new SetPasswordBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarText = null;
    target.inputPwd = null;
    target.inputRePwd = null;
    target.nextStep = null;

    // Listeners are removed through the kept view references, so these views no longer call into
    // the activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
