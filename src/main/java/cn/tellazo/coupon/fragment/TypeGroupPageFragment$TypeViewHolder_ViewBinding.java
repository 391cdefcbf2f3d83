/*
 * Fills a TypeViewHolder's item, status and name from one inflated list row when TypeAdapter calls
 * ButterKnife.bind on the holder; unbind nulls those fields.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class TypeGroupPageFragment$TypeViewHolder_ViewBinding implements Unbinder {
  private TypeGroupPageFragment.TypeViewHolder target;

  @UiThread
  public TypeGroupPageFragment$TypeViewHolder_ViewBinding(TypeGroupPageFragment.TypeViewHolder target,
      View source) {
    this.target = target;

    // These lookups throw if any of the three ids is absent from the row or has a different view
    // type.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGroupPageFragment.TypeViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.status = null;
    target.name = null;
  }
}
