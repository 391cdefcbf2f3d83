/*
 * Binds SettingActivity to its layout: it finds each required view under a root view, assigns it
 * to the activity's field and attaches a separate listener object to each of the nine tappable
 * views. It keeps those nine views so that unbind can detach their listeners. unbind works once:
 * it clears the target and every field, and a second call throws.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so it also marks whether the bindings have already been released.
     */
    private SettingActivity target;

    /**
     * viewSource through viewSource8 hold headPic, iv_back, feedback, aboutUs, saftySetting,
     * logout, qq, wechat and checkVersion, in that order.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;
    private View viewSource6;
    private View viewSource7;
    private View viewSource8;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text only names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.titleBarLine, "field 'line'", TextView.class);
        // headPic is both a field and a click source, so it is found once, cast for the field and
        // also kept for its listener.
        View viewHeadPic = Utils.findRequiredView(source, R.id.headPic, "field 'headPic' and method 'click'");
        target.headPic = Utils.castView(viewHeadPic, R.id.headPic, "field 'headPic'", CircleImageView.class);
        this.viewSource = viewHeadPic;
        // Every listener gets this binding and the target, so it keeps both alive until unbind
        // removes it.
        viewHeadPic.setOnClickListener(new SettingClickListener(this, target));

        target.currentVersion = Utils.findRequiredViewAsType(source, R.id.currentVersion, "field 'currentVersion'", TextView.class);
        target.qqnum = Utils.findRequiredViewAsType(source, R.id.qqNum, "field 'qqnum'", TextView.class);
        target.wxNum = Utils.findRequiredViewAsType(source, R.id.wxNum, "field 'wxNum'", TextView.class);

        // Views that only take clicks are kept in this binding and never assigned to the activity.
        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        this.viewSource1 = iv_back;
        iv_back.setOnClickListener(new SettingClickListener2(this, target));

        View feedback = Utils.findRequiredView(source, R.id.feedback, "method 'click'");
        this.viewSource2 = feedback;
        feedback.setOnClickListener(new SettingClickListener3(this, target));

        View aboutUs = Utils.findRequiredView(source, R.id.aboutUs, "method 'click'");
        this.viewSource3 = aboutUs;
        aboutUs.setOnClickListener(new SettingClickListener4(this, target));

        View saftySetting = Utils.findRequiredView(source, R.id.saftySetting, "method 'click'");
        this.viewSource4 = saftySetting;
        saftySetting.setOnClickListener(new SettingClickListener5(this, target));

        View logout = Utils.findRequiredView(source, R.id.logout, "method 'click'");
        this.viewSource5 = logout;
        logout.setOnClickListener(new SettingClickListener6(this, target));

        View qq = Utils.findRequiredView(source, R.id.qq, "method 'click'");
        this.viewSource6 = qq;
        qq.setOnClickListener(new SettingClickListener7(this, target));

        View wechat = Utils.findRequiredView(source, R.id.wechat, "method 'click'");
        this.viewSource7 = wechat;
        wechat.setOnClickListener(new SettingClickListener8(this, target));

        View checkVersion = Utils.findRequiredView(source, R.id.checkVersion, "method 'click'");
        this.viewSource8 = checkVersion;
        checkVersion.setOnClickListener(new SettingClickListener9(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first and still leaves the views reachable for
        // the rest of the teardown.
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.line = null;
        target.headPic = null;
        target.currentVersion = null;
        target.qqnum = null;
        target.wxNum = null;

        // Removing each listener drops the view's link to a listener that holds the binding and
        // the activity.
        this.viewSource.setOnClickListener(null);
        this.viewSource = null;
        this.viewSource1.setOnClickListener(null);
        this.viewSource1 = null;
        this.viewSource2.setOnClickListener(null);
        this.viewSource2 = null;
        this.viewSource3.setOnClickListener(null);
        this.viewSource3 = null;
        this.viewSource4.setOnClickListener(null);
        this.viewSource4 = null;
        this.viewSource5.setOnClickListener(null);
        this.viewSource5 = null;
        this.viewSource6.setOnClickListener(null);
        this.viewSource6 = null;
        this.viewSource7.setOnClickListener(null);
        this.viewSource7 = null;
        this.viewSource8.setOnClickListener(null);
        this.viewSource8 = null;
    }
}
