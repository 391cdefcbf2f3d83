/*
 * Binds SpreadOrderListActivity to its layout: it assigns the title, indicator and pager fields
 * and attaches a listener to the back button, which it keeps so unbind can detach it. unbind
 * clears the target and the fields once; a second call throws.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.BaseViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SpreadOrderListActivity_ViewBinding implements Unbinder {
    private SpreadOrderListActivity target;

    private View viewSource;

    @UiThread
    public SpreadOrderListActivity_ViewBinding(SpreadOrderListActivity target) {
        // The window's decor view serves as the root, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpreadOrderListActivity_ViewBinding(final SpreadOrderListActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes these lookups throw, with the quoted field name
        // in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);

        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        this.viewSource = iv_back;
        iv_back.setOnClickListener(new SpreadOrderListClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SpreadOrderListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this field first marks the binding as released, so any later unbind call fails.
        this.target = null;

        target.title = null;
        target.magicIndicator = null;
        target.viewPager = null;

        this.viewSource.setOnClickListener(null);
        this.viewSource = null;
    }
}
