/*
 * Wires a TaobaoAuthWebViewActivity to its layout. The constructor looks up the title text, web
 * view and progress bar into the activity's fields. It also routes back-icon taps to click through
 * a debouncing listener, and unbind reverses all of this. Binding must happen after the content
 * view is set, and unbind may run only once.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class TaobaoAuthWebViewActivity_ViewBinding implements Unbinder {
  private TaobaoAuthWebViewActivity target;

  private View backView;

  @UiThread
  public TaobaoAuthWebViewActivity_ViewBinding(TaobaoAuthWebViewActivity target) {
    // Uses the window's decor view as the root, so every view of the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaobaoAuthWebViewActivity_ViewBinding(final TaobaoAuthWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
    // belongs to a view of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    // The back view is kept so that unbind can detach its listener later.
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
    TaobaoAuthWebViewActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;
    target.progressBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
