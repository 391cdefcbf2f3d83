/*
 * Fills the name and rate TextViews of a MemberRightDetailFragment.ViewHolder from one list row's
 * view, and clears them again on unbind. Each lookup fails through Butter Knife if the row lacks
 * that id or the view there is not a TextView.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class MemberRightDetailFragment$ViewHolder_ViewBinding implements Unbinder {
    private MemberRightDetailFragment.ViewHolder target;

    @UiThread
    public MemberRightDetailFragment$ViewHolder_ViewBinding(MemberRightDetailFragment.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberRightDetailFragment.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.rate = null;
    }
}
