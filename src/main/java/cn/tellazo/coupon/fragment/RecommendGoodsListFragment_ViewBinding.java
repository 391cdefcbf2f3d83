/*
 * Connects RecommendGoodsListFragment to its inflated layout. The constructor finds the required
 * listView by id and stores it in the fragment, and unbind clears that field again.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class RecommendGoodsListFragment_ViewBinding implements Unbinder {
  private RecommendGoodsListFragment target;

  @UiThread
  public RecommendGoodsListFragment_ViewBinding(RecommendGoodsListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is of another type, so the field
    // is never silently left null.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsListFragment target = this.target;
    // A second unbind call fails, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
