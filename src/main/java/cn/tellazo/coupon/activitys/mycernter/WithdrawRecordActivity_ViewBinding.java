/*
 * View binding for WithdrawRecordActivity. The constructor finds the title, list and empty view by
 * id and casts them into the activity's fields. It also listens for clicks on the back button,
 * whose view only this binding keeps. unbind clears the fields and the listener, and it throws if
 * called a second time.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

/**
 * Binds the views of WithdrawRecordActivity and wires the back button to its click handler;
 * unbind() reverses every assignment.
 */
public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    private WithdrawRecordActivity target;

    private View backView;

    @UiThread
    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        // The cast fails at bind time if the layout's listView is not an AutoLoadMoreRecyclerView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        // The listener is given both this binding and the activity.
        backView.setOnClickListener(new WithdrawRecordClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so a repeated unbind is caught by the check above.
        this.target = null;

        target.title = null;
        target.listView = null;
        target.emptyView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
