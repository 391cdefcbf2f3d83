/*
 * Binds TypeGroupPageFragment's swipe layout, type list and subtype grid from the inflated layout
 * and routes clicks on the search frame to a TypeGroupPageClickAction. unbind nulls the fields,
 * detaches that listener and throws if it is called twice.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.GrideViewInScrollView;
import com.norvelix.android.base.view.ListViewInScrollView;

public class TypeGroupPageFragment_ViewBinding implements Unbinder {
  private TypeGroupPageFragment target;

  private View viewSource;

  @UiThread
  public TypeGroupPageFragment_ViewBinding(final TypeGroupPageFragment target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws when the id is missing or the view is of another class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.typeListView = Utils.findRequiredViewAsType(source, R.id.typeListView, "field 'typeListView'", ListViewInScrollView.class);
    target.subTypeGridView = Utils.findRequiredViewAsType(source, R.id.subTypeGridView, "field 'subTypeGridView'", GrideViewInScrollView.class);
    // searchFrame has no field on the fragment, only a click handler, so viewSource holds the view
    // just for unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.searchFrame, "method 'click'");
    viewSource = view;
    view.setOnClickListener(new TypeGroupPageClickAction(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGroupPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.typeListView = null;
    target.subTypeGridView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
