/*
 * Butter Knife binding for MainActivity. The constructor looks up the two text fields and seven
 * buttons under source and stores the fields on the activity. It gives each button its own
 * listener object, built from this binding and the activity. The button views are kept so unbind
 * can detach those listeners; unbind also clears the activity's fields and may run only once.
 */
package cn.tellazo.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

/**
 * Butter Knife binding for the login screen; the seven buttons all route to the activity's click
 * method.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private MainActivity target;

    /**
     * Held only so unbind can remove the listener set on each button.
     */
    private View viewBack;
    private View viewLogin;
    private View viewForgetPwd;
    private View viewRegister;
    private View viewWechatLogin;
    private View viewQqLogin;
    private View viewShowPwd;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // With no source given, views are searched in the whole window, from the decor view down.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has another type,
        // so a layout change breaks binding at once rather than at first use.
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
        target.pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'pwd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        this.viewBack = view;
        // Each button gets its own listener class, MainViewClickListener1 to
        // MainViewClickListener7, all given this binding and the target.
        view.setOnClickListener(new MainViewClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.loginBtn, "method 'click'");
        this.viewLogin = view;
        view.setOnClickListener(new MainViewClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.forgetPwdBtn, "method 'click'");
        this.viewForgetPwd = view;
        view.setOnClickListener(new MainViewClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.registerBtn, "method 'click'");
        this.viewRegister = view;
        view.setOnClickListener(new MainViewClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.wechatLoginBtn, "method 'click'");
        this.viewWechatLogin = view;
        view.setOnClickListener(new MainViewClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.qqLoginBtn, "method 'click'");
        this.viewQqLogin = view;
        view.setOnClickListener(new MainViewClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.showPwdBtn, "method 'click'");
        this.viewShowPwd = view;
        view.setOnClickListener(new MainViewClickListener7(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            // Calling unbind twice fails here instead of meeting null views below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields drops its references to the layout's views.
        target.phone = null;
        target.pwd = null;

        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewLogin.setOnClickListener(null);
        this.viewLogin = null;
        this.viewForgetPwd.setOnClickListener(null);
        this.viewForgetPwd = null;
        this.viewRegister.setOnClickListener(null);
        this.viewRegister = null;
        this.viewWechatLogin.setOnClickListener(null);
        this.viewWechatLogin = null;
        this.viewQqLogin.setOnClickListener(null);
        this.viewQqLogin = null;
        this.viewShowPwd.setOnClickListener(null);
        this.viewShowPwd = null;
    }
}
