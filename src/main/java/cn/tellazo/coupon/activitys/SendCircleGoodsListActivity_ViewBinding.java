/*
 * Binds the title text into the barTitle field and the list into listView, wires the back button
 * to a click listener, and reverses all three in unbind. Missing or mistyped views fail during
 * binding, and a second unbind throws IllegalStateException.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class SendCircleGoodsListActivity_ViewBinding implements Unbinder {
  private SendCircleGoodsListActivity target;

  /**
   * Held only so that unbind can remove the listener from this view.
   */
  private View backView;

  @UiThread
  public SendCircleGoodsListActivity_ViewBinding(SendCircleGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCircleGoodsListActivity_ViewBinding(final SendCircleGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    // The layout's tv_titleBarText view goes into a field named barTitle, and the failure message
    // names that field.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'barTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new SendCircleGoodsClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SendCircleGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check catches any later unbind call.
    this.target = null;

    target.barTitle = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
