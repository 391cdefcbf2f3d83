/*
 * Connects DirectMemberListActivity to its layout. The constructor fills the seven view fields,
 * including the list and its empty view, by id. It also attaches a click listener to the back
 * button only and keeps that button so unbind can detach it. unbind clears the fields and the
 * listener and refuses to run twice.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class DirectMemberListActivity_ViewBinding implements Unbinder {
    private DirectMemberListActivity target;
    private View backView;

    @UiThread
    public DirectMemberListActivity_ViewBinding(DirectMemberListActivity target) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DirectMemberListActivity_ViewBinding(DirectMemberListActivity target, View source) {
        this.target = target;
        // Each lookup throws if the layout lacks the id, with the field name in the message.
        target.tv_titleBarText = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'tv_titleBarText'", TextView.class);
        target.headPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'headPic'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.memberNum = Utils.findRequiredViewAsType(source, R.id.memberNum, "field 'memberNum'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        // The back button has no field in the activity; it is held here only so unbind can remove
        // its listener.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView.setOnClickListener(new DirectMemberClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        DirectMemberListActivity target = this.target;
        // target is cleared right after this check, so a later unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_titleBarText = null;
        target.headPic = null;
        target.name = null;
        target.level = null;
        target.memberNum = null;
        target.listView = null;
        target.emptyView = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
