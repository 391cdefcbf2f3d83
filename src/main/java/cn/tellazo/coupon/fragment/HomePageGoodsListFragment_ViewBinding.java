/*
 * Binds HomePageGoodsListFragment.listView to the view with id listView in the inflated layout and
 * clears that field again on unbind. findRequiredViewAsType fails if the view is missing or is not
 * an AutoLoadMoreRecyclerView. Clearing target makes unbind a one-time call: a second call throws
 * IllegalStateException.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class HomePageGoodsListFragment_ViewBinding implements Unbinder {
  private HomePageGoodsListFragment target;

  @UiThread
  public HomePageGoodsListFragment_ViewBinding(HomePageGoodsListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
