/*
 * Binds the title bar text, label and input fields of a SetInfoActivity and attaches separate
 * listeners to the back and submit buttons; unbind clears the fields, detaches both listeners and
 * drops the views.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class SetInfoActivity_ViewBinding implements Unbinder {
  private SetInfoActivity target;

  private View backView;

  private View submitView;

  @UiThread
  public SetInfoActivity_ViewBinding(SetInfoActivity activity) {
    // Searches from the activity window's decor view when no root is passed.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SetInfoActivity_ViewBinding(final SetInfoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView.setOnClickListener(new SetInfoClickListener(this, target));
    submitView = Utils.findRequiredView(source, R.id.submit, "method 'click'");
    submitView.setOnClickListener(new SetInfoClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetInfoActivity target = this.target;
    // Clearing target before the fields means any later unbind fails here rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.input = null;

    // Both clickable views are kept as fields only so their listeners can be removed here.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
