/*
 * Connects a TextActivity to its layout. The constructor fills the text and title fields and makes
 * back-icon taps call click through a debouncing listener. unbind nulls those fields and removes
 * the listener, and it may run only once per binding.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class TextActivity_ViewBinding implements Unbinder {
  private TextActivity target;

  private View backView;

  @UiThread
  public TextActivity_ViewBinding(TextActivity target) {
    // The decor view serves as the search root, so all views set by setContentView are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView makes this lookup throw, naming the field.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    // The view is held so unbind can clear its click listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    // target is nulled below, so a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
