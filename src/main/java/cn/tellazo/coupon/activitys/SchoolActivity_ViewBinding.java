/*
 * Finds SchoolActivity's title text and recommendation list by id and stores them in its fields.
 * It then attaches a separate click listener to each of five views: the back button and four
 * pictures. Each of those views is kept in a field, so unbind can detach all five listeners and
 * null the activity's fields. Lookups fail at bind time if an id is missing or a view has the
 * wrong type.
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

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  /**
   * There is one field per clickable view; unbind dereferences each of them, so all five are set
   * in the constructor before unbind can run.
   */
  private View backView;

  private View pic1View;

  private View pic2View;

  private View pic3View;

  private View pic4View;

  @UiThread
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    // Roots the lookup at the window decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    target.tv_titleBarText = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'tv_titleBarText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new SchoolFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pic1, "method 'click'");
    pic1View = view;
    view.setOnClickListener(new SchoolSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pic2, "method 'click'");
    pic2View = view;
    view.setOnClickListener(new SchoolThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pic3, "method 'click'");
    pic3View = view;
    view.setOnClickListener(new SchoolFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pic4, "method 'click'");
    pic4View = view;
    view.setOnClickListener(new SchoolFifthClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest is cleared, so a repeated unbind throws at the check above.
    this.target = null;

    target.tv_titleBarText = null;
    target.listView = null;

    backView.setOnClickListener(null);
    backView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    pic3View.setOnClickListener(null);
    pic3View = null;
    pic4View.setOnClickListener(null);
    pic4View = null;
  }
}
