/*
 * Wires the three views of one home-page category grid cell into a HomePageFragment.ViewHolder:
 * the clickable item container, the name text and the picture. The binding keeps the holder so
 * that unbind can set all three fields back to null.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class HomePageFragment$ViewHolder_ViewBinding implements Unbinder {
  private HomePageFragment.ViewHolder target;

  @UiThread
  public HomePageFragment$ViewHolder_ViewBinding(HomePageFragment.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes findRequiredViewAsType fail while the cell is
    // being bound, so the holder's fields are never left null.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment.ViewHolder target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.name = null;
    target.pic = null;
  }
}
