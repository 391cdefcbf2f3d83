/*
 * Binds nine views of MyEareSharePicFragment's layout by id and nulls them on unbind; no click
 * handlers are installed. Three fields use ids with different names: codeTxt comes from R.id.code,
 * moneyTv from R.id.money and textTv from R.id.text.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.CircleImageView;
import com.norvelix.android.base.widget.RoundLayout;

public class MyEareSharePicFragment_ViewBinding implements Unbinder {
  private MyEareSharePicFragment target;

  /**
   * Each lookup throws if the id is absent or the view is not of the given type, and the message
   * names the field.
   */
  @UiThread
  public MyEareSharePicFragment_ViewBinding(MyEareSharePicFragment target, View source) {
    this.target = target;

    target.headPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'headPic'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RoundLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.codePic = Utils.findRequiredViewAsType(source, R.id.codePic, "field 'codePic'", ImageView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeTxt'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyTv'", TextView.class);
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text, "field 'textTv'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call; after the first call, every bound field on the
   * fragment is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyEareSharePicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPic = null;
    target.name = null;
    target.level = null;
    target.item = null;
    target.pic = null;
    target.codePic = null;
    target.codeTxt = null;
    target.moneyTv = null;
    target.textTv = null;
  }
}
