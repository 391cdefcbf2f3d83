/*
 * Looks up the ImageView with id pic under the given root and stores it in PushJumpActivity's
 * image field, failing if it is missing or has another type. unbind nulls the field again and
 * throws if it is called a second time.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class PushJumpActivity_ViewBinding implements Unbinder {
  private PushJumpActivity target;

  @UiThread
  public PushJumpActivity_ViewBinding(PushJumpActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushJumpActivity_ViewBinding(PushJumpActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.pic, "field 'image'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PushJumpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
