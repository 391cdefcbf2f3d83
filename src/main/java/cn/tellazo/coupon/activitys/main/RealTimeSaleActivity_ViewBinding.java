/*
 * Binds RealTimeSaleActivity's six view fields by id under the source view. It attaches a
 * RealTimeClickAction to the back button, the only clickable view. unbind nulls the fields and the
 * back listener, and throws on a second call.
 */
package cn.tellazo.coupon.activitys.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class RealTimeSaleActivity_ViewBinding implements Unbinder {
  private RealTimeSaleActivity target;

  private View backView;

  @UiThread
  public RealTimeSaleActivity_ViewBinding(RealTimeSaleActivity target) {
    // The decor view is the lookup root, so setContentView must come first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTimeSaleActivity_ViewBinding(final RealTimeSaleActivity target, View source) {
    this.target = target;

    View view;
    target.topGap = Utils.findRequiredViewAsType(source, R.id.topGap, "field 'topGap'", TextView.class);
    target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.titleBarFrame, "field 'titleBarFrame'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backPic, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    // iv_back has no activity field. backView is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new RealTimeClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeSaleActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topGap = null;
    target.titleBarFrame = null;
    target.backBtn = null;
    target.title = null;
    target.text = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
