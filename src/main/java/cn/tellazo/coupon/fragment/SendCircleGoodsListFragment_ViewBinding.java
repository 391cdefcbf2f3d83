/*
 * Binds SendCircleGoodsListFragment's list and go-top views from the inflated layout and attaches
 * a SendCircleGoodsListClickAction to the go-top button. unbind nulls those fields, detaches the
 * listener and works only once.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class SendCircleGoodsListFragment_ViewBinding implements Unbinder {
  private SendCircleGoodsListFragment target;

  private View goTopView;

  @UiThread
  public SendCircleGoodsListFragment_ViewBinding(final SendCircleGoodsListFragment target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is absent from the layout or the view has another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goTopBtn, "field 'goTopBtn' and method 'click'");
    target.goTopBtn = Utils.castView(view, R.id.goTopBtn, "field 'goTopBtn'", ImageView.class);
    // Held so that unbind can remove the click listener from the button.
    goTopView = view;
    view.setOnClickListener(new SendCircleGoodsListClickAction(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCircleGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.goTopBtn = null;

    goTopView.setOnClickListener(null);
    goTopView = null;
  }
}
