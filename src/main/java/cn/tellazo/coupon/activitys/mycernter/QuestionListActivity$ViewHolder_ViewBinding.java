/*
 * Fills a QuestionListActivity row holder with its item container and question text views, found
 * under the row view, and clears them again in unbind.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class QuestionListActivity$ViewHolder_ViewBinding implements Unbinder {
  private QuestionListActivity.ViewHolder target;

  @UiThread
  public QuestionListActivity$ViewHolder_ViewBinding(QuestionListActivity.ViewHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListActivity.ViewHolder target = this.target;
    // No click listeners are attached here, so unbind only clears fields; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.question = null;
  }
}
