/*
 * Butter Knife binding for CreateShareJustPicsActivity. It looks up the preview image and six
 * buttons under source, and gives each button a listener object of its own. The button views are
 * kept so unbind can later detach those listeners, clear the activity's image field and refuse a
 * second call.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class CreateShareJustPicsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private CreateShareJustPicsActivity target;

  /**
   * These six views are stored only so unbind can reach them.
   */
  private View cancelBtnView;

  private View savePicBtnView;

  private View wechatBtnView;

  private View wechatCircleBtnView;

  private View qqBtnView;

  private View qqZoneBtnView;

  @UiThread
  public CreateShareJustPicsActivity_ViewBinding(CreateShareJustPicsActivity target) {
    // The decor view lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateShareJustPicsActivity_ViewBinding(final CreateShareJustPicsActivity target, View source) {
    this.target = target;

    View view;
    // Throws when shareGoodsPic is absent or not an ImageView.
    target.shareGoodsPic = Utils.findRequiredViewAsType(source, R.id.shareGoodsPic, "field 'shareGoodsPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'click'");
    cancelBtnView = view;
    // Each button has a distinct listener class, CreateShareJustPicsClickListener to
    // CreateShareJustPicsClickListener6, built from this binding and the target.
    view.setOnClickListener(new CreateShareJustPicsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.savePicBtn, "method 'click'");
    savePicBtnView = view;
    view.setOnClickListener(new CreateShareJustPicsClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.wechatBtn, "method 'click'");
    wechatBtnView = view;
    view.setOnClickListener(new CreateShareJustPicsClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.wechatCircleBtn, "method 'click'");
    wechatCircleBtnView = view;
    view.setOnClickListener(new CreateShareJustPicsClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.qqBtn, "method 'click'");
    qqBtnView = view;
    view.setOnClickListener(new CreateShareJustPicsClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.qqZoneBtn, "method 'click'");
    qqZoneBtnView = view;
    view.setOnClickListener(new CreateShareJustPicsClickListener6(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShareJustPicsActivity target = this.target;
    // A second unbind fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field stops the activity holding the image view after unbinding.
    target.shareGoodsPic = null;

    // With the listeners removed, a click after unbinding no longer reaches the activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    savePicBtnView.setOnClickListener(null);
    savePicBtnView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    wechatCircleBtnView.setOnClickListener(null);
    wechatCircleBtnView = null;
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;
    qqZoneBtnView.setOnClickListener(null);
    qqZoneBtnView = null;
  }
}
