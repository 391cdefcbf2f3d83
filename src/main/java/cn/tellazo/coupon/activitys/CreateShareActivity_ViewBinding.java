/*
 * Connects CreateShareActivity's view fields to the views found under a source view, and gives
 * eleven of those views click listeners that each receive this binding and the target. The
 * one-argument constructor uses the activity window's decor view as the source. unbind reverses
 * all of this once: it nulls the nineteen view fields, removes each stored listener and forgets
 * the target, so a second call throws.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.RoundLayout;

public class CreateShareActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check at the top of unbind relies on this.
   */
  private CreateShareActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; eight of them, from back
   * through the four platform buttons, have no field in the activity.
   */
  private View tklButtonView;
  private View ivCodeButtonView;
  private View linkButtonView;
  private View backButtonView;
  private View copyTklButtonView;
  private View shareButtonView;
  private View savePicButtonView;
  private View wechatButtonView;
  private View wechatCircleButtonView;
  private View qqButtonView;
  private View qqZoneButtonView;

  /**
   * Marked for the UI thread, like the view lookups it delegates to.
   */
  @UiThread
  public CreateShareActivity_ViewBinding(CreateShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateShareActivity_ViewBinding(final CreateShareActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout change fails here at bind time and not
    // later.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.picTitle = Utils.findRequiredViewAsType(source, R.id.picTitle, "field 'picTitle'", TextView.class);
    target.picsContainer = Utils.findRequiredViewAsType(source, R.id.picsContainer, "field 'picsContainer'", LinearLayout.class);
    // goodsName is bound to R.id.title, while the title bar text uses a separate id.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.title, "field 'goodsName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, stored
    // for unbind and only then given its listener.
    view = Utils.findRequiredView(source, R.id.tklBtn, "field 'tklBtn' and method 'click'");
    target.tklBtn = Utils.castView(view, R.id.tklBtn, "field 'tklBtn'", LinearLayout.class);
    tklButtonView = view;
    view.setOnClickListener(new CreateShareClickListener1(this, target));
    target.tklPic = Utils.findRequiredViewAsType(source, R.id.tklPic, "field 'tklPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivCodeBtn, "field 'ivCodeBtn' and method 'click'");
    target.ivCodeBtn = Utils.castView(view, R.id.ivCodeBtn, "field 'ivCodeBtn'", LinearLayout.class);
    ivCodeButtonView = view;
    view.setOnClickListener(new CreateShareClickListener2(this, target));
    target.ivCodePic = Utils.findRequiredViewAsType(source, R.id.ivCodePic, "field 'ivCodePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linkBtn, "field 'linkBtn' and method 'click'");
    target.linkBtn = Utils.castView(view, R.id.linkBtn, "field 'linkBtn'", LinearLayout.class);
    linkButtonView = view;
    view.setOnClickListener(new CreateShareClickListener3(this, target));
    target.linkPic = Utils.findRequiredViewAsType(source, R.id.linkPic, "field 'linkPic'", ImageView.class);
    target.shareFrame = Utils.findRequiredViewAsType(source, R.id.shareFrame, "field 'shareFrame'", ScrollView.class);
    target.shareTopFrame = Utils.findRequiredViewAsType(source, R.id.shareTopFrame, "field 'shareTopFrame'", RoundLayout.class);
    target.shareGoodsPic = Utils.findRequiredViewAsType(source, R.id.shareGoodsPic, "field 'shareGoodsPic'", ImageView.class);
    target.shareIvCode = Utils.findRequiredViewAsType(source, R.id.shareIvCode, "field 'shareIvCode'", ImageView.class);
    target.shareGoodsTitle = Utils.findRequiredViewAsType(source, R.id.shareGoodsTitle, "field 'shareGoodsTitle'", TextView.class);
    target.shareGoodsPrice = Utils.findRequiredViewAsType(source, R.id.shareGoodsPrice, "field 'shareGoodsPrice'", TextView.class);
    target.shareGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.shareGoodsOldPrice, "field 'shareGoodsOldPrice'", TextView.class);
    target.shareCoupon = Utils.findRequiredViewAsType(source, R.id.shareCoupon, "field 'shareCoupon'", TextView.class);
    // The remaining eight click targets are looked up only to attach listeners, so their
    // description strings mention just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backButtonView = view;
    view.setOnClickListener(new CreateShareClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.copyTklBtn, "method 'click'");
    copyTklButtonView = view;
    view.setOnClickListener(new CreateShareClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'click'");
    shareButtonView = view;
    view.setOnClickListener(new CreateShareClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.savePicBtn, "method 'click'");
    savePicButtonView = view;
    view.setOnClickListener(new CreateShareClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.wechatBtn, "method 'click'");
    wechatButtonView = view;
    view.setOnClickListener(new CreateShareClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.wechatCircleBtn, "method 'click'");
    wechatCircleButtonView = view;
    view.setOnClickListener(new CreateShareClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.qqBtn, "method 'click'");
    qqButtonView = view;
    view.setOnClickListener(new CreateShareClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.qqZoneBtn, "method 'click'");
    qqZoneButtonView = view;
    view.setOnClickListener(new CreateShareClickListener11(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShareActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds.
    target.title = null;
    target.picTitle = null;
    target.picsContainer = null;
    target.goodsName = null;
    target.content = null;
    target.tklBtn = null;
    target.tklPic = null;
    target.ivCodeBtn = null;
    target.ivCodePic = null;
    target.linkBtn = null;
    target.linkPic = null;
    target.shareFrame = null;
    target.shareTopFrame = null;
    target.shareGoodsPic = null;
    target.shareIvCode = null;
    target.shareGoodsTitle = null;
    target.shareGoodsPrice = null;
    target.shareGoodsOldPrice = null;
    target.shareCoupon = null;

    // Each listener is cleared before its stored view is dropped, so after unbind no view keeps a
    // listener built with the target.
    tklButtonView.setOnClickListener(null);
    tklButtonView = null;
    ivCodeButtonView.setOnClickListener(null);
    ivCodeButtonView = null;
    linkButtonView.setOnClickListener(null);
    linkButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    copyTklButtonView.setOnClickListener(null);
    copyTklButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    savePicButtonView.setOnClickListener(null);
    savePicButtonView = null;
    wechatButtonView.setOnClickListener(null);
    wechatButtonView = null;
    wechatCircleButtonView.setOnClickListener(null);
    wechatCircleButtonView = null;
    qqButtonView.setOnClickListener(null);
    qqButtonView = null;
    qqZoneButtonView.setOnClickListener(null);
    qqZoneButtonView = null;
  }
}
