/*
 * Binds the name TextView and the listView of a MemberRightDetailFragment from its inflated root,
 * and unbind sets both fields back to null. A missing id or a mismatched widget type makes the
 * constructor fail through Butter Knife.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.ListViewInScrollView;

public class MemberRightDetailFragment_ViewBinding implements Unbinder {
    private MemberRightDetailFragment target;


    @UiThread
    public MemberRightDetailFragment_ViewBinding(MemberRightDetailFragment target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewInScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberRightDetailFragment target = this.target;
        // Because target was cleared on the first call, a second unbind throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.listView = null;
    }
}
