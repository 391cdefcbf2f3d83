/*
 * Binding for SubTypeActivity. The constructor finds each view under the root, fills the
 * activity's fields and attaches debounced listeners to the five sort tabs and the back button,
 * each forwarding to the activity's click method. unbind nulls every field, detaches the six
 * listeners and throws if called a second time.
 */
package cn.tellazo.coupon.activitys.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class SubTypeActivity_ViewBinding implements Unbinder {
    private SubTypeActivity target;

    private View allTabView;
    private View saleTabView;
    private View isNewTabView;
    private View couponPriceTabView;
    private View priceTabView;
    private View backView;

    @UiThread
    public SubTypeActivity_ViewBinding(SubTypeActivity target) {
        // Root is the window decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubTypeActivity_ViewBinding(final SubTypeActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.topGap = Utils.findRequiredViewAsType(source, R.id.topGap, "field 'topGap'", TextView.class);
        // Tabs are both fields and click targets, so each is found as a View, cast to
        // LinearLayout, and its raw View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.allTab, "field \'allTab\' and method \'click\'");
        target.allTab = Utils.castView(view, R.id.allTab, "field 'allTab'", LinearLayout.class);
        allTabView = view;
        // Debounced, so a quick second tap is dropped before click can flip sortDirection again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saleTab, "field \'saleTab\' and method \'click\'");
        target.saleTab = Utils.castView(view, R.id.saleTab, "field 'saleTab'", LinearLayout.class);
        saleTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isNewTab, "field \'isNewTab\' and method \'click\'");
        target.isNewTab = Utils.castView(view, R.id.isNewTab, "field 'isNewTab'", LinearLayout.class);
        isNewTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The coupon and price tabs reach click the same way; click itself toggles their direction
        // on repeat taps.
        view = Utils.findRequiredView(source, R.id.couponPriceTab, "field \'couponPriceTab\' and method \'click\'");
        target.couponPriceTab = Utils.castView(view, R.id.couponPriceTab, "field 'couponPriceTab'", LinearLayout.class);
        couponPriceTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.priceTab, "field \'priceTab\' and method \'click\'");
        target.priceTab = Utils.castView(view, R.id.priceTab, "field 'priceTab'", LinearLayout.class);
        priceTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The arrow icons have no click binding; click only changes their images.
        target.couponUpIcon = Utils.findRequiredViewAsType(source, R.id.couponUpIcon, "field 'couponUpIcon'", ImageView.class);
        target.couponDownIcon = Utils.findRequiredViewAsType(source, R.id.couponDownIcon, "field 'couponDownIcon'", ImageView.class);
        target.priceUpIcon = Utils.findRequiredViewAsType(source, R.id.priceUpIcon, "field 'priceUpIcon'", ImageView.class);
        target.priceDownIcon = Utils.findRequiredViewAsType(source, R.id.priceDownIcon, "field 'priceDownIcon'", ImageView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
        // The back button is bound for its click only; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubTypeActivity target = this.target;
        // A second unbind on the same binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no views, and any code touching these fields gets null.
        target.title = null;
        target.topGap = null;
        target.allTab = null;
        target.saleTab = null;
        target.isNewTab = null;
        target.couponPriceTab = null;
        target.priceTab = null;
        target.couponUpIcon = null;
        target.couponDownIcon = null;
        target.priceUpIcon = null;
        target.priceDownIcon = null;
        target.listView = null;

        // The listeners captured the activity, so detaching them releases it from these views.
        allTabView.setOnClickListener(null);
        allTabView = null;
        saleTabView.setOnClickListener(null);
        saleTabView = null;
        isNewTabView.setOnClickListener(null);
        isNewTabView = null;
        couponPriceTabView.setOnClickListener(null);
        couponPriceTabView = null;
        priceTabView.setOnClickListener(null);
        priceTabView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
