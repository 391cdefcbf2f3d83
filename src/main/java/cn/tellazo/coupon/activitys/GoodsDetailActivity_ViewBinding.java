/*
 * Butter Knife binding for GoodsDetailActivity. It looks up eleven views under source and stores
 * them on the activity. The back, like, buy, share and poster buttons each get an anonymous
 * DebouncingOnClickListener that hands the clicked view to target.click. The button views are kept
 * so unbind can detach their listeners; unbind also clears every view field and throws if called a
 * second time.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.stx.xhb.xbanner.XBanner;

/**
 * Built on the UI thread, as both constructors are marked.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as spent.
   */
  private GoodsDetailActivity target;

  /**
   * Five button views, held only so unbind can remove their listeners.
   */
  private View backView;

  private View likeBtnView;

  private View buyBtnView;

  private View shareBtnView;

  private View posterBtnView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws on a missing id or a view of another type, so every one of
    // these ids must exist in the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'banner'", XBanner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.couponPrice, "field 'couponPrice'", TextView.class);
    target.earnMoney = Utils.findRequiredViewAsType(source, R.id.earnMoney, "field 'earnMoney'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likeIcon, "field 'likeIcon'", ImageView.class);
    target.detailFrame = Utils.findRequiredViewAsType(source, R.id.detailFrame, "field 'detailFrame'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backView = view;
    // Butter Knife's debouncing listener drops any click on a debounced view that arrives before
    // its posted re-enable has run on the main thread, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button passes its own view, and click tells them apart by id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeBtn, "method 'click'");
    likeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyBtn, "method 'click'");
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'click'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.posterBtn, "method 'click'");
    posterBtnView = view;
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
    GoodsDetailActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are cleared, so the activity keeps no views after unbinding.
    target.title = null;
    target.banner = null;
    target.name = null;
    target.price = null;
    target.oldPrice = null;
    target.couponPrice = null;
    target.earnMoney = null;
    target.shopName = null;
    target.likeIcon = null;
    target.detailFrame = null;
    target.webView = null;

    // Detaching the listeners stops late clicks from reaching the activity.
    backView.setOnClickListener(null);
    backView = null;
    likeBtnView.setOnClickListener(null);
    likeBtnView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    posterBtnView.setOnClickListener(null);
    posterBtnView = null;
  }
}
