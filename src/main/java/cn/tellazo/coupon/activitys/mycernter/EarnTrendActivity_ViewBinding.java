/*
 * Connects EarnTrendActivity's fields to the views in its layout and installs debounced click
 * listeners that call the activity's click method from the remark and back views. The remark is
 * both a field and a click target, so it is looked up once and kept for unbind. The back view has
 * no field and is kept only for that reason. unbind clears the activity's fields and detaches both
 * listeners.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

/**
 * Butter Knife binding for the trend screen; the back button and the remark both route to the
 * activity's click method.
 */
public class EarnTrendActivity_ViewBinding implements Unbinder {
    private EarnTrendActivity target;

    private View backView;
    private View remarkView;

    @UiThread
    public EarnTrendActivity_ViewBinding(EarnTrendActivity target) {
        // The activity form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarnTrendActivity_ViewBinding(final EarnTrendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another class, and
        // the message names the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.personInfoFrame = Utils.findRequiredViewAsType(source, R.id.personInfoFrame, "field 'personInfoFrame'", LinearLayout.class);
        target.headPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'headPic'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        // The remark is found as a plain View first, so the same instance can be cast for the
        // field and also get the listener.
        view = Utils.findRequiredView(source, R.id.remark, "field 'remark' and method 'click'");
        target.remark = Utils.castView(view, R.id.remark, "field 'remark'", TextView.class);
        remarkView = view;
        // The listener holds the activity, which is why unbind must remove it.
        view.setOnClickListener(new EarnTrendClickListener2(this, target));
        target.day30Money = Utils.findRequiredViewAsType(source, R.id.day30Money, "field 'day30Money'", TextView.class);
        target.peopleNum = Utils.findRequiredViewAsType(source, R.id.peopleNum, "field 'peopleNum'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new EarnTrendClickListener1(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EarnTrendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind throws instead of clearing again.
        this.target = null;

        target.title = null;
        target.personInfoFrame = null;
        target.headPic = null;
        target.name = null;
        target.level = null;
        target.remark = null;
        target.day30Money = null;
        target.peopleNum = null;
        target.webView = null;

        // Only the two clickable views carry listeners, so only they need detaching.
        backView.setOnClickListener(null);
        backView = null;
        remarkView.setOnClickListener(null);
        remarkView = null;
    }
}
