/*
 * Binding for SearchActivity. The constructor looks up each annotated view under the root, stores
 * it in the activity's fields and wires the four clickable views to the activity's click method
 * through debounced listeners. unbind reverses this, nulling the fields and detaching the
 * listeners, and can run only once per binding.
 */
package cn.tellazo.coupon.activitys.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.TagLayout;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View clearKeyView;
    private View deleteView;
    private View backView;
    private View searchView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.defaultFrame = Utils.findRequiredViewAsType(source, R.id.defaultFrame, "field 'defaultFrame'", LinearLayout.class);
        target.searchResultFrame = Utils.findRequiredViewAsType(source, R.id.searchResultFrame, "field 'searchResultFrame'", RelativeLayout.class);
        target.goodsListView = Utils.findRequiredViewAsType(source, R.id.goodsListView, "field 'goodsListView'", AutoLoadMoreRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        target.inputKey = Utils.findRequiredViewAsType(source, R.id.inputKey, "field 'inputKey'", EditText.class);
        // Clickable views are found as plain Views first, so the same reference can be kept for
        // detaching its listener in unbind; the description string names the field and method in
        // the error thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.clearKeyBtn, "field 'clearKeyBtn' and method 'click'");
        target.clearKeyBtn = Utils.castView(view, R.id.clearKeyBtn, "field 'clearKeyBtn'", ImageView.class);
        clearKeyView = view;
        // Each debounced listener forwards to click, which branches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'click'");
        target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TagLayout.class);
        target.historyListView = Utils.findRequiredViewAsType(source, R.id.historyListView, "field 'historyListView'", ListView.class);
        // iv_back and searchBtn are bound only for the click method; the activity has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchBtn, "method 'click'");
        searchView = view;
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
        SearchActivity target = this.target;
        // A second unbind on the same binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.defaultFrame = null;
        target.searchResultFrame = null;
        target.goodsListView = null;
        target.emptyView = null;
        target.inputKey = null;
        target.clearKeyBtn = null;
        target.deleteBtn = null;
        target.tags = null;
        target.historyListView = null;

        // Each listener captured the activity, so removing them releases it from these views.
        clearKeyView.setOnClickListener(null);
        clearKeyView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
