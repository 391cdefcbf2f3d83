/*
 * Binds the four views MyInviteCodePicFragment uses (the card, two images and the code label) and
 * nulls them on unbind; codeTxt is taken from R.id.code.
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

import com.norvelix.android.base.widget.RoundLayout;

public class MyInviteCodePicFragment_ViewBinding implements Unbinder {
  private MyInviteCodePicFragment target;

  @UiThread
  public MyInviteCodePicFragment_ViewBinding(MyInviteCodePicFragment target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RoundLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.codePic = Utils.findRequiredViewAsType(source, R.id.codePic, "field 'codePic'", ImageView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeTxt'", TextView.class);
  }

  /**
   * Clearing target first makes a repeat call throw IllegalStateException instead of nulling the
   * fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInviteCodePicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.pic = null;
    target.codePic = null;
    target.codeTxt = null;
  }
}
