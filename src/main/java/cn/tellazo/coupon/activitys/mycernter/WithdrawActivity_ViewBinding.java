/*
 * Butter Knife style binding for WithdrawActivity. The one-argument constructor binds against the
 * window's decor view. The two-argument constructor looks up each required view by id, casts it
 * into the activity's fields, and keeps its own reference to every clickable view. unbind nulls
 * those fields, detaches every click listener, and may run only once. A view that is missing or of
 * the wrong type makes construction fail with a message naming the field or method.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

/**
 * Binds the views of WithdrawActivity and one listener for each of the eight clickable views, all
 * leading to the activity's click method; unbind() releases them.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private WithdrawActivity target;

    /**
     * These references let unbind detach the listeners. Of these views, only titleBarRightText and
     * submit are also activity fields.
     */
    private View backView;
    private View recordView;
    private View modifyZfbView;
    private View withdrawAllView;
    private View submitView;
    private View closePwdView;
    private View forgetPwdView;
    private View pwdBoxesView;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // The decor view is the window's root, so every id of the content layout is found below
        // it; call this only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        // A single lookup serves both the field and the click listener, so the description names
        // both.
        view = Utils.findRequiredView(source, R.id.titleBarRightText, "field 'titleBarRightText' and method 'click'");
        target.titleBarRightText = Utils.castView(view, R.id.titleBarRightText, "field 'titleBarRightText'", TextView.class);
        recordView = view;
        view.setOnClickListener(new WithdrawClickListener2(this, target));
        target.zfbAccount = Utils.findRequiredViewAsType(source, R.id.zfbAccount, "field 'zfbAccount'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        // hintText and submit are plain View fields, so no cast is needed for them.
        target.hintText = Utils.findRequiredView(source, R.id.hintText, "field 'hintText'");
        target.inputMoney = Utils.findRequiredViewAsType(source, R.id.inputMoney, "field 'inputMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'click'");
        target.submit = view;
        submitView = view;
        view.setOnClickListener(new WithdrawClickListener5(this, target));
        target.passwordInputFrame = Utils.findRequiredView(source, R.id.passwordInputFrame, "field 'passwordInputFrame'");
        target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
        target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", EditText.class);
        target.pwd3 = Utils.findRequiredViewAsType(source, R.id.pwd3, "field 'pwd3'", EditText.class);
        target.pwd4 = Utils.findRequiredViewAsType(source, R.id.pwd4, "field 'pwd4'", EditText.class);
        target.pwd5 = Utils.findRequiredViewAsType(source, R.id.pwd5, "field 'pwd5'", EditText.class);
        target.pwd6 = Utils.findRequiredViewAsType(source, R.id.pwd6, "field 'pwd6'", EditText.class);

        // These views only take clicks, so only this binding keeps references to them.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView.setOnClickListener(new WithdrawClickListener1(this, target));
        modifyZfbView = Utils.findRequiredView(source, R.id.modifyZfb, "method 'click'");
        modifyZfbView.setOnClickListener(new WithdrawClickListener3(this, target));
        withdrawAllView = Utils.findRequiredView(source, R.id.withdrawAll, "method 'click'");
        withdrawAllView.setOnClickListener(new WithdrawClickListener4(this, target));
        closePwdView = Utils.findRequiredView(source, R.id.closePwd, "method 'click'");
        closePwdView.setOnClickListener(new WithdrawClickListener6(this, target));
        forgetPwdView = Utils.findRequiredView(source, R.id.forgetPwd, "method 'click'");
        forgetPwdView.setOnClickListener(new WithdrawClickListener7(this, target));
        pwdBoxesView = Utils.findRequiredView(source, R.id.pwdBoxes, "method 'click'");
        pwdBoxesView.setOnClickListener(new WithdrawClickListener8(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second call throws instead of touching views that have already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released before the fields and listeners are
        // cleared.
        this.target = null;

        target.title = null;
        target.titleBarRightText = null;
        target.zfbAccount = null;
        target.name = null;
        target.money = null;
        target.hintText = null;
        target.inputMoney = null;
        target.submit = null;
        target.passwordInputFrame = null;
        target.pwd1 = null;
        target.pwd2 = null;
        target.pwd3 = null;
        target.pwd4 = null;
        target.pwd5 = null;
        target.pwd6 = null;

        // Removing each listener drops its reference to this binding and to the activity.
        backView.setOnClickListener(null);
        backView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        modifyZfbView.setOnClickListener(null);
        modifyZfbView = null;
        withdrawAllView.setOnClickListener(null);
        withdrawAllView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        closePwdView.setOnClickListener(null);
        closePwdView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        pwdBoxesView.setOnClickListener(null);
        pwdBoxesView = null;
    }
}
