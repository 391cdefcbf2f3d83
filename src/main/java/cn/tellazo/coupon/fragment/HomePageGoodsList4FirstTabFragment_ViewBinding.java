/*
 * Binds HomePageGoodsList4FirstTabFragment's listView to the listView id in the inflated layout
 * and sets it back to null on unbind; a missing id or a wrong view type fails at bind time.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class HomePageGoodsList4FirstTabFragment_ViewBinding implements Unbinder {
  private HomePageGoodsList4FirstTabFragment target;

  @UiThread
  public HomePageGoodsList4FirstTabFragment_ViewBinding(HomePageGoodsList4FirstTabFragment target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageGoodsList4FirstTabFragment target = this.target;
    // target is nulled by the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
