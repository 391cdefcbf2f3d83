/*
 * Fills a SubTypeViewHolder's item, name and pic from one inflated grid cell;
 * ButterKnife.bind(holder, convertView) finds this class from the holder's binary name plus
 * _ViewBinding. unbind nulls the three fields.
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

public class TypeGroupPageFragment$SubTypeViewHolder_ViewBinding implements Unbinder {
  private TypeGroupPageFragment.SubTypeViewHolder target;

  @UiThread
  public TypeGroupPageFragment$SubTypeViewHolder_ViewBinding(
      TypeGroupPageFragment.SubTypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, so the inflated cell must
    // contain all three ids.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGroupPageFragment.SubTypeViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.name = null;
    target.pic = null;
  }
}
