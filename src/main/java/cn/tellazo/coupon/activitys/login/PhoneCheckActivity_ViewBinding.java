/*
 * Binds the phone-check screen in ButterKnife's generated style. The constructor looks up each
 * required view, assigns it to the activity's package-visible fields, and attaches a listener to
 * the request-code, next-step and back views, keeping those three views in fields. unbind undoes
 * all of this exactly once: it clears the activity's fields and detaches the three listeners, and
 * a second call throws.
 */
package cn.tellazo.coupon.activitys.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class PhoneCheckActivity_ViewBinding implements Unbinder {
    private PhoneCheckActivity target;

    private View view2131231076;
    private View view2131231594;
    private View view2131231601;

    @UiThread
    public PhoneCheckActivity_ViewBinding(PhoneCheckActivity target) {
        // Searches from the window's decor view, so the activity must already have called
        // setContentView, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneCheckActivity_ViewBinding(final PhoneCheckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // the quoted field description goes into that error message.
        target.titleBarText = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'titleBarText'", TextView.class);
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'inputCode'", EditText.class);
        // One lookup serves both the field and its listener. The description names both uses so a
        // missing view is reported against each.
        view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'requestCodeBtn' and method 'click'");
        target.requestCodeBtn = Utils.castView(view, R.id.tv_requestCode, "field 'requestCodeBtn'", TextView.class);
        this.view2131231601 = view;
        view.setOnClickListener(new PhoneCheckBackClickListener(this, target));
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'nextStep' and method 'click'");
        target.nextStep = Utils.castView(view, R.id.tv_nextStep, "field 'nextStep'", TextView.class);
        this.view2131231594 = view;
        view.setOnClickListener(new PhoneCheckNextClickListener(this, target));
        target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phoneTitle, "field 'phoneTitle'", TextView.class);
        // The back icon has no field on the activity, only a click hookup, so view2131231076 is
        // its only reference, used to detach the listener in unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        this.view2131231076 = view;
        view.setOnClickListener(new PhoneCheckClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneCheckActivity target = this.target;
        // Makes unbind one-shot: target is nulled below, so a second call reaches this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarText = null;
        target.inputCode = null;
        target.requestCodeBtn = null;
        target.phone = null;
        target.nextStep = null;
        target.phoneTitle = null;

        // Each listener is detached before its view reference is dropped, so the view stops
        // calling back into the activity after unbind.
        this.view2131231601.setOnClickListener(null);
        this.view2131231601 = null;
        this.view2131231594.setOnClickListener(null);
        this.view2131231594 = null;
        this.view2131231076.setOnClickListener(null);
        this.view2131231076 = null;
    }
}
