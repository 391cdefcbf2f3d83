/*
 * Connects NewFishMustSeeActivity to its layout: it fills the title and list fields and attaches a
 * debounced listener to the back arrow. unbind, called once, clears the fields and detaches that
 * listener.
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

public class NewFishMustSeeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null value makes a repeated unbind throw.
   */
  private NewFishMustSeeActivity target;

  /**
   * The back arrow has no activity field; it is kept here only so unbind can detach its listener.
   */
  private View backView;

  @UiThread
  public NewFishMustSeeActivity_ViewBinding(NewFishMustSeeActivity target) {
    // The lookups search below the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFishMustSeeActivity_ViewBinding(final NewFishMustSeeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_titleBarText = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'tv_titleBarText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new NewFishMustSeeClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    NewFishMustSeeActivity target = this.target;
    // A second call throws IllegalStateException instead of acting on views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titleBarText = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
