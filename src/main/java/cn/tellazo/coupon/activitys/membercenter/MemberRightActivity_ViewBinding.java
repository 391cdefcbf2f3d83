/*
 * Wires the member rights activity to its layout: the constructor looks up the title, the level
 * indicator and the pager, writes them into the activity's fields, and hooks the back button to a
 * debounced listener. unbind undoes all of this, and it can run only once.
 */
package cn.tellazo.coupon.activitys.membercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Butter Knife binding for the member rights screen; the back button routes to the activity's
 * click method.
 */
public class MemberRightActivity_ViewBinding implements Unbinder {
    private MemberRightActivity target;

    private View backView;

    @UiThread
    public MemberRightActivity_ViewBinding(MemberRightActivity target) {
        // Binding an activity searches its whole window, starting at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberRightActivity_ViewBinding(final MemberRightActivity target, View source) {
        this.target = target;

        // Each lookup throws when the layout lacks the id or the view has another class, so a
        // changed layout fails here rather than later.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);

        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView.setOnClickListener(new MemberRightClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberRightActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a second unbind throws instead of clearing them
        // again.
        this.target = null;

        target.title = null;
        target.magicIndicator = null;
        target.viewPager = null;

        // The listener holds the activity, so removing it lets the activity be released.
        backView.setOnClickListener(null);
        backView = null;
    }
}
