/*
 * Connects the views of a QuestionListActivity to its fields and gives the clear, back and search
 * buttons each their own click listener. The constructor keeps each clickable view in a field so
 * that unbind can detach its listener. unbind then nulls the activity fields and those views. A
 * binding may be unbound only once.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  private View clearKeyView;

  private View backView;

  private View searchView;

  @UiThread
  public QuestionListActivity_ViewBinding(QuestionListActivity activity) {
    // The window's decor view is the root for all lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.titleBarLine, "field 'line'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // clearKeyBtn is both a field and a click target, so it is found once as a plain view, then
    // cast for the field and kept for the listener.
    View view = Utils.findRequiredView(source, R.id.clearKeyBtn, "field 'clearKeyBtn' and method 'click'");
    target.clearKeyBtn = Utils.castView(view, R.id.clearKeyBtn, "field 'clearKeyBtn'", ImageView.class);
    clearKeyView = view;
    clearKeyView.setOnClickListener(new QuestionListClickListener(this, target));
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView.setOnClickListener(new QuestionListClickListener2(this, target));
    searchView = Utils.findRequiredView(source, R.id.searchBtn, "method 'click'");
    searchView.setOnClickListener(new QuestionListClickListener3(this, target));
  }



  @Override
  @CallSuper
  public void unbind() {
    QuestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.line = null;
    target.input = null;
    target.clearKeyBtn = null;
    target.listView = null;
    target.emptyView = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // built around this binding and its target.
    clearKeyView.setOnClickListener(null);
    clearKeyView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
