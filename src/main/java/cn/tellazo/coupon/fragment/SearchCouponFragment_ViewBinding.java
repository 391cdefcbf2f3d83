/*
 * Connects SearchCouponFragment to its layout. The constructor assigns the six required view
 * fields and gives the search and paste buttons debouncing listeners that forward to click. The
 * two button views are referenced only here, so unbind can detach their listeners after nulling
 * the fragment's fields.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.TransparentToolBar;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class SearchCouponFragment_ViewBinding implements Unbinder {
  private SearchCouponFragment target;

  /**
   * The buttons have no fragment fields, so these are the only references unbind can use to remove
   * their listeners.
   */
  private View searchBtnView;
  private View pasteBtnView;

  @UiThread
  public SearchCouponFragment_ViewBinding(final SearchCouponFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the
    // fragment's fields are never left null here.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TransparentToolBar.class);
    target.clipboardFrame = Utils.findRequiredViewAsType(source, R.id.clipboardFrame, "field 'clipboardFrame'", RelativeLayout.class);
    target.clipboardContent = Utils.findRequiredViewAsType(source, R.id.clipboardContent, "field 'clipboardContent'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    // Looked up only for its click listener. The binding throws here if the layout has no
    // searchBtn.
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'click'");
    searchBtnView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // click switches on the view id to tell search apart from paste.
            target.click(p0);
          }
        }
    );
    view = Utils.findRequiredView(source, R.id.pasteBtn, "method 'click'");
    pasteBtnView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.click(p0);
          }
        }
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCouponFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.clipboardFrame = null;
    target.clipboardContent = null;
    target.input = null;
    target.listView = null;

    // Removing the listeners stops later taps from reaching a fragment whose view fields are now
    // null.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    pasteBtnView.setOnClickListener(null);
    pasteBtnView = null;
  }
}
