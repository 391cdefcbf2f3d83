/*
 * Binds the recovery entry screen in ButterKnife's generated style. It assigns the title and phone
 * fields and hooks the back and next-step views to the activity's click method through two
 * listeners. It keeps those two views so unbind can detach them; unbind works once and throws on a
 * second call.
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

public class PhoneRegisteCheckActivity_ViewBinding implements Unbinder {
    private PhoneRegisteCheckActivity target;

    private View view2131231076;
    private View view2131231594;

    @UiThread
    public PhoneRegisteCheckActivity_ViewBinding(PhoneRegisteCheckActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set; the
        // activity's onCreate calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneRegisteCheckActivity_ViewBinding(final PhoneRegisteCheckActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarText = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'titleBarText'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);

        // Back and next-step have no fields on the activity. The binding stores them only so their
        // listeners can be cleared later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        this.view2131231076 = view;
        view.setOnClickListener(new PhoneRegisteCheckBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "method 'click'");
        this.view2131231594 = view;
        view.setOnClickListener(new PhoneRegisteCheckNextClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneRegisteCheckActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field resets makes any repeated unbind fail at the guard
        // above.
        this.target = null;

        target.titleBarText = null;
        target.phone = null;

        this.view2131231076.setOnClickListener(null);
        this.view2131231076 = null;
        this.view2131231594.setOnClickListener(null);
        this.view2131231594 = null;
    }
}
