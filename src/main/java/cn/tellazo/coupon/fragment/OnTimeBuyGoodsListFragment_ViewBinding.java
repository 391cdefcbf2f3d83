/*
 * Binds the list view of an OnTimeBuyGoodsListFragment from its inflated layout and clears that
 * field again on unbind. The lookup throws an exception naming the field if the view is missing or
 * has another type.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class OnTimeBuyGoodsListFragment_ViewBinding implements Unbinder {
  private OnTimeBuyGoodsListFragment target;

  @UiThread
  public OnTimeBuyGoodsListFragment_ViewBinding(OnTimeBuyGoodsListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OnTimeBuyGoodsListFragment target = this.target;
    // Guards against a second unbind. The first one set target to null, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
