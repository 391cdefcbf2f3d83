/*
 * Connects EarnDetailActivity to its layout. The constructor fills the fifteen view fields by id.
 * It attaches click listeners to the share text, back, more-earnings and withdraw views and keeps
 * all four views for later detaching. The share text is both a field and a click target, so it is
 * found once and then cast. unbind nulls every field, removes the four listeners and refuses a
 * second call.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class EarnDetailActivity_ViewBinding implements Unbinder {
    private EarnDetailActivity target;
    private View titleRightView;
    private View backView;
    private View moreEarnView;
    private View withdrawView;

    @UiThread
    public EarnDetailActivity_ViewBinding(EarnDetailActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarnDetailActivity_ViewBinding(EarnDetailActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        // One lookup serves both roles. castView checks the type for the field, and the same view
        // is kept so its listener can be removed in unbind.
        View view = Utils.findRequiredView(source, R.id.titleBarRightText, "field 'titleBarRightText' and method 'click'");
        target.titleBarRightText = Utils.castView(view, R.id.titleBarRightText,
                "field 'titleBarRightText'", TextView.class);
        titleRightView = view;
        titleRightView.setOnClickListener(new EarnDetailClickListener1(this, target));
        // Each remaining lookup throws if the layout lacks the id, naming the field in the
        // message.
        target.topGap = Utils.findRequiredViewAsType(source, R.id.topGap, "field 'topGap'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.lastMonthEarnMoney = Utils.findRequiredViewAsType(source, R.id.lastMonthEarnMoney, "field 'lastMonthEarnMoney'", TextView.class);
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.allMoney, "field 'allMoney'", TextView.class);
        target.todayMoney = Utils.findRequiredViewAsType(source, R.id.todayMoney, "field 'todayMoney'", TextView.class);
        target.todayNum = Utils.findRequiredViewAsType(source, R.id.todayNum, "field 'todayNum'", TextView.class);
        target.yesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterdayMoney, "field 'yesterdayMoney'", TextView.class);
        target.yesterdayNum = Utils.findRequiredViewAsType(source, R.id.yesterdayNum, "field 'yesterdayNum'", TextView.class);
        target.thisMonthMoney = Utils.findRequiredViewAsType(source, R.id.thisMonthMoney, "field 'thisMonthMoney'", TextView.class);
        target.thisMonthNum = Utils.findRequiredViewAsType(source, R.id.thisMonthNum, "field 'thisMonthNum'", TextView.class);
        target.lastMonthMoney = Utils.findRequiredViewAsType(source, R.id.lastMonthMoney, "field 'lastMonthMoney'", TextView.class);
        target.lastMonthNum = Utils.findRequiredViewAsType(source, R.id.lastMonthNum, "field 'lastMonthNum'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // These three buttons have no fields in the activity; they are held here only for their
        // listeners.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView.setOnClickListener(new EarnDetailClickListener2(this, target));
        moreEarnView = Utils.findRequiredView(source, R.id.moreEarnBtn, "method 'click'");
        moreEarnView.setOnClickListener(new EarnDetailClickListener3(this, target));
        withdrawView = Utils.findRequiredView(source, R.id.withdrawBtn, "method 'click'");
        withdrawView.setOnClickListener(new EarnDetailClickListener4(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        EarnDetailActivity target = this.target;
        // target is cleared right after this check, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.titleBarRightText = null;
        target.topGap = null;
        target.money = null;
        target.lastMonthEarnMoney = null;
        target.allMoney = null;
        target.todayMoney = null;
        target.todayNum = null;
        target.yesterdayMoney = null;
        target.yesterdayNum = null;
        target.thisMonthMoney = null;
        target.thisMonthNum = null;
        target.lastMonthMoney = null;
        target.lastMonthNum = null;
        target.webView = null;

        // After the fields are cleared, each of the four click views loses its listener and its
        // reference here.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        backView.setOnClickListener(null);
        backView = null;
        moreEarnView.setOnClickListener(null);
        moreEarnView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;

    }
}
