/*
 * Connects MessageCenterActivity's title bar, list and empty-view fields to views found under a
 * source view. It also attaches click listeners to the back, system and notification buttons. The
 * constructor fills the fields before the activity uses them. unbind is allowed once; it nulls the
 * fields and removes the three listeners.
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

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Only the three clickable views are kept; the typed fields are cleared on the target itself.
   */
  private View backView;
  private View systemMessageView;
  private View notificationMessageView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view is
    // not of the given class, so layout mismatches fail here.
    target.topGap = Utils.findRequiredViewAsType(source, R.id.topGap, "field 'topGap'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backPic, "field 'backBtn'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // The back listener goes on iv_back, a different id from backPic, which fills backBtn above.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new MessageClickAction1(this, target));
    view = Utils.findRequiredView(source, R.id.systemMessageBtn, "method 'click'");
    systemMessageView = view;
    // The system and notification buttons each get their own MessageClickAction2 instance.
    view.setOnClickListener(new MessageClickAction2(this, target));
    view = Utils.findRequiredView(source, R.id.notificationMessageBtn, "method 'click'");
    notificationMessageView = view;
    view.setOnClickListener(new MessageClickAction2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topGap = null;
    target.title = null;
    target.backBtn = null;
    target.listView = null;
    target.emptyView = null;

    backView.setOnClickListener(null);
    backView = null;
    systemMessageView.setOnClickListener(null);
    systemMessageView = null;
    notificationMessageView.setOnClickListener(null);
    notificationMessageView = null;
  }
}
