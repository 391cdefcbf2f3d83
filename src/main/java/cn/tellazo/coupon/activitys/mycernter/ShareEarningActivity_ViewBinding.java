/*
 * Binds ShareEarningActivity to its layout: it finds every required view under a root view,
 * assigns the eleven view fields and attaches a separate listener object to each of the six
 * tappable views. It keeps those six views so that unbind can detach their listeners. unbind is
 * one-shot: it clears the target, the fields and the listeners, and a second call throws.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class ShareEarningActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also marks whether the bindings are still active.
     */
    private ShareEarningActivity target;

    /**
     * viewSource through viewSource5 hold titleBarRightText, iv_back, cancel, wechat, qq and
     * savePhoto, in that order.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;

    @UiThread
    public ShareEarningActivity_ViewBinding(ShareEarningActivity target) {
        // Looks up views from the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareEarningActivity_ViewBinding(final ShareEarningActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or has the wrong type; the quoted
        // label only names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        // The right-hand title text is both a field and a click source, so it is found once, cast
        // for the field and kept for its listener.
        View viewTitleBarRightText = Utils.findRequiredView(source, R.id.titleBarRightText, "field 'titleBarRightText' and method 'click'");
        target.titleBarRightText = Utils.castView(viewTitleBarRightText, R.id.titleBarRightText, "field 'titleBarRightText'", TextView.class);
        this.viewSource = viewTitleBarRightText;
        viewTitleBarRightText.setOnClickListener(new ShareEarningClickListener(this, target));

        target.myCodePicFrame = Utils.findRequiredViewAsType(source, R.id.myCodePicFrame, "field 'myCodePicFrame'", RelativeLayout.class);
        target.headPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'headPic'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.earnMoney = Utils.findRequiredViewAsType(source, R.id.earnMoney, "field 'earnMoney'", TextView.class);
        target.willEarn = Utils.findRequiredViewAsType(source, R.id.willEarn, "field 'willEarn'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
        target.codeTxt = Utils.findRequiredViewAsType(source, R.id.codeTxt, "field 'codeTxt'", TextView.class);
        target.shareFrame = Utils.findRequiredViewAsType(source, R.id.shareFrame, "field 'shareFrame'", RelativeLayout.class);

        // Click-only views are held here and never stored on the activity.
        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        this.viewSource1 = iv_back;
        iv_back.setOnClickListener(new ShareEarningClickListener2(this, target));

        View cancel = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
        this.viewSource2 = cancel;
        cancel.setOnClickListener(new ShareEarningClickListener3(this, target));

        View wechat = Utils.findRequiredView(source, R.id.wechat, "method 'click'");
        this.viewSource3 = wechat;
        wechat.setOnClickListener(new ShareEarningClickListener4(this, target));

        View qq = Utils.findRequiredView(source, R.id.qq, "method 'click'");
        this.viewSource4 = qq;
        qq.setOnClickListener(new ShareEarningClickListener5(this, target));

        View savePhoto = Utils.findRequiredView(source, R.id.savePhoto, "method 'click'");
        this.viewSource5 = savePhoto;
        savePhoto.setOnClickListener(new ShareEarningClickListener6(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the target field be cleared first while the teardown below still
        // reaches the activity.
        ShareEarningActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.titleBarRightText = null;
        target.myCodePicFrame = null;
        target.headPic = null;
        target.name = null;
        target.level = null;
        target.earnMoney = null;
        target.willEarn = null;
        target.code = null;
        target.codeTxt = null;
        target.shareFrame = null;

        // Detaching each listener drops the view's hold on a listener that references this binding
        // and the activity.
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
    }
}
