/*
 * Connects a MyTeamListFragment to its inflated layout. The constructor finds the list view and
 * the empty view by id and stores them in the fragment, and unbind clears them again. Each lookup
 * throws an exception naming the field if the view is missing or has another type.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class MyTeamListFragment_ViewBinding implements Unbinder {
  private MyTeamListFragment target;

  @UiThread
  public MyTeamListFragment_ViewBinding(MyTeamListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyTeamListFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyView = null;
  }
}
