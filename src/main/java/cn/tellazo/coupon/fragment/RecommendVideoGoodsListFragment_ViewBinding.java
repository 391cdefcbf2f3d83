/*
 * Connects RecommendVideoGoodsListFragment to its layout. The constructor assigns each bound view
 * field from the source view and gives five tab views a debouncing click listener that forwards to
 * click. Those five views are kept in fields, so unbind can detach their listeners after it nulls
 * the fragment's view fields. The coupon and price tabs are looked up under two ids each: their
 * title TextViews fill the fragment fields, and their container views only receive the click
 * listener.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class RecommendVideoGoodsListFragment_ViewBinding implements Unbinder {
  private RecommendVideoGoodsListFragment target;

  /**
   * Kept only so unbind can remove the click listeners. For the coupon and price tabs these are
   * different views from the fragment's fields.
   */
  private View allTabView;
  private View saleTabView;
  private View isNewTabView;
  private View couponPriceTabView;
  private View priceTabView;

  @UiThread
  public RecommendVideoGoodsListFragment_ViewBinding(final RecommendVideoGoodsListFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.allTab, "field 'allTab' and method 'click'");
    target.allTab = Utils.castView(view, R.id.allTab, "field 'allTab'", LinearLayout.class);
    allTabView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach click.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // Passes the clicked view along, so click can switch on its id.
            target.click(p0);
          }
        }
    );
    view = Utils.findRequiredView(source, R.id.saleTab, "field 'saleTab' and method 'click'");
    target.saleTab = Utils.castView(view, R.id.saleTab, "field 'saleTab'", LinearLayout.class);
    saleTabView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.click(p0);
          }
        }
    );
    view = Utils.findRequiredView(source, R.id.isNewTab, "field 'isNewTab' and method 'click'");
    target.isNewTab = Utils.castView(view, R.id.isNewTab, "field 'isNewTab'", LinearLayout.class);
    isNewTabView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.click(p0);
          }
        }
    );
    // These lookups take the title views, not the tab containers, so the fragment's couponPriceTab
    // and priceTab are TextViews.
    target.couponPriceTab = Utils.findRequiredViewAsType(source, R.id.couponPriceTabTitle, "field 'couponPriceTab'", TextView.class);
    target.priceTab = Utils.findRequiredViewAsType(source, R.id.priceTabTitle, "field 'priceTab'", TextView.class);
    target.couponDownIcon = Utils.findRequiredViewAsType(source, R.id.couponDownIcon, "field 'couponDownIcon'", ImageView.class);
    target.couponUpIcon = Utils.findRequiredViewAsType(source, R.id.couponUpIcon, "field 'couponUpIcon'", ImageView.class);
    target.priceDownIcon = Utils.findRequiredViewAsType(source, R.id.priceDownIcon, "field 'priceDownIcon'", ImageView.class);
    target.priceUpIcon = Utils.findRequiredViewAsType(source, R.id.priceUpIcon, "field 'priceUpIcon'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    // The container id is used here only for the click listener, and no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.couponPriceTab, "method 'click'");
    couponPriceTabView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.click(p0);
          }
        }
    );
    // Follows the same pattern as the coupon container: the view is looked up only to receive
    // clicks, and it throws if it is missing.
    view = Utils.findRequiredView(source, R.id.priceTab, "method 'click'");
    priceTabView = view;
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
    RecommendVideoGoodsListFragment target = this.target;
    // Unbinding twice fails, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the title TextViews, so the fragment
    // no longer holds views from the old layout.
    target.allTab = null;
    target.saleTab = null;
    target.isNewTab = null;
    target.couponPriceTab = null;
    target.priceTab = null;
    target.couponDownIcon = null;
    target.couponUpIcon = null;
    target.priceDownIcon = null;
    target.priceUpIcon = null;
    target.listView = null;

    // Listeners are detached so these views no longer call into the fragment after it has been
    // unbound.
    allTabView.setOnClickListener(null);
    allTabView = null;
    saleTabView.setOnClickListener(null);
    saleTabView = null;
    isNewTabView.setOnClickListener(null);
    isNewTabView = null;
    couponPriceTabView.setOnClickListener(null);
    couponPriceTabView = null;
    priceTabView.setOnClickListener(null);
    priceTabView = null;
  }
}
