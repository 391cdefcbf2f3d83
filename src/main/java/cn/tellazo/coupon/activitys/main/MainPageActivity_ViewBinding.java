/*
 * Connects MainPageActivity's seven tab fields and its pager to views found under a source view,
 * and attaches a click listener to each tab. The constructor must run before the activity reads
 * those fields. unbind reverses this once, nulling the fields and removing the listeners. Each
 * listener is built with this binding and the target activity, so removing the listeners drops
 * those references from the views.
 */
package cn.tellazo.coupon.activitys.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;
import com.norvelix.android.base.view.TextImageBubble;

/**
 * Binds the seven tab views and the pager to MainPageActivity, and routes each tab click to its own
 * listener.
 */
public class MainPageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private MainPageActivity target;

  /**
   * Kept so that unbind can remove the listeners after the typed fields on the target have been
   * nulled.
   */
  private View homeView;
  private View typeView;
  private View searchView;
  private View sendCircleView;
  private View recommendView;
  private View myView;
  private View memberView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public MainPageActivity_ViewBinding(MainPageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MainPageActivity_ViewBinding(final MainPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // absent, so a missing tab fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'click'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextImageBubble.class);
    homeView = view;
    view.setOnClickListener(new MainPageClickAction1(this, target));
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'click'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextImageBubble.class);
    typeView = view;
    view.setOnClickListener(new MainPageClickAction2(this, target));
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'click'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextImageBubble.class);
    searchView = view;
    view.setOnClickListener(new MainPageClickAction3(this, target));
    view = Utils.findRequiredView(source, R.id.sendCircle, "field 'sendCircle' and method 'click'");
    target.sendCircle = Utils.castView(view, R.id.sendCircle, "field 'sendCircle'", TextImageBubble.class);
    sendCircleView = view;
    view.setOnClickListener(new MainPageClickAction4(this, target));
    view = Utils.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'click'");
    target.recommend = Utils.castView(view, R.id.recommend, "field 'recommend'", TextImageBubble.class);
    recommendView = view;
    // Recommend gets MainPageClickAction6, while my and member below each get their own
    // MainPageClickAction5 instance.
    view.setOnClickListener(new MainPageClickAction6(this, target));
    view = Utils.findRequiredView(source, R.id.my, "field 'my' and method 'click'");
    target.my = Utils.castView(view, R.id.my, "field 'my'", TextImageBubble.class);
    myView = view;
    view.setOnClickListener(new MainPageClickAction5(this, target));
    view = Utils.findRequiredView(source, R.id.member, "field 'member' and method 'click'");
    target.member = Utils.castView(view, R.id.member, "field 'member'", TextImageBubble.class);
    memberView = view;
    view.setOnClickListener(new MainPageClickAction5(this, target));
    // The pager has no click handler, so it is only looked up and cast, and no view is kept for
    // unbind.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPageActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.type = null;
    target.search = null;
    target.sendCircle = null;
    target.recommend = null;
    target.my = null;
    target.member = null;
    target.viewPager = null;

    homeView.setOnClickListener(null);
    homeView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    sendCircleView.setOnClickListener(null);
    sendCircleView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    myView.setOnClickListener(null);
    myView = null;
    memberView.setOnClickListener(null);
    memberView = null;
  }
}
