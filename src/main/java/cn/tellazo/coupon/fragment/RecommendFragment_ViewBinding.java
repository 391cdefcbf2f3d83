/*
 * Connects a RecommendFragment to its layout. It finds the three tab text views and the pager by
 * id, stores them in the fragment, and routes clicks on each tab to the fragment's click method.
 * The clicked views are also kept in this object. That lets unbind remove their listeners after
 * clearing the fragment's fields.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View wellSelectedView;

  private View videoView;

  private View onTimeView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. It throws with this description if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.wellSelected, "field 'wellSelected' and method 'click'");
    // Casts the found view, throwing if it is not a TextView.
    target.wellSelected = Utils.castView(view, R.id.wellSelected, "field 'wellSelected'", TextView.class);
    wellSelectedView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a rapid
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three tabs call the same method, which tells them apart by view id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'click'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onTime, "field 'onTime' and method 'click'");
    target.onTime = Utils.castView(view, R.id.onTime, "field 'onTime'", TextView.class);
    onTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws above instead of running again.
    this.target = null;

    target.wellSelected = null;
    target.video = null;
    target.onTime = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, reachable.
    wellSelectedView.setOnClickListener(null);
    wellSelectedView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    onTimeView.setOnClickListener(null);
    onTimeView = null;
  }
}
