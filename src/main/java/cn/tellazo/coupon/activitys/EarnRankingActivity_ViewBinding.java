/*
 * Butter Knife binding for EarnRankingActivity. It looks up the title, indicator and pager under
 * source, sets them on the activity and attaches an EarnRankingClickListener to the back button.
 * unbind detaches that listener, clears the three fields and may run only once.
 */
package cn.tellazo.coupon.activitys;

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
 * Butter Knife binding for the ranking screen; the back button routes to the activity's click
 * method.
 */
public class EarnRankingActivity_ViewBinding implements Unbinder {
    private EarnRankingActivity target;

    /**
     * Kept only so unbind can remove the back button's listener.
     */
    private View backView;

    @UiThread
    public EarnRankingActivity_ViewBinding(EarnRankingActivity target) {
        // Without a source, lookups run from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarnRankingActivity_ViewBinding(final EarnRankingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BaseViewPager.class);

        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView.setOnClickListener(new EarnRankingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EarnRankingActivity target = this.target;
        // A second unbind ends here, before any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these means the activity keeps no view references after unbinding.
        target.title = null;
        target.magicIndicator = null;
        target.viewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
