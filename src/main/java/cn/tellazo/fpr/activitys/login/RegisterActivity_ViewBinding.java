/*
 * ButterKnife binding for RegisterActivity. It looks up the eight annotated views and installs one
 * debouncing listener per @OnClick id, each forwarding to RegisterActivity.click. The five
 * clickable views are kept in fields so unbind can detach their listeners and drop the references.
 * Construction needs the layout already set, and unbind may run only once.
 */
package cn.tellazo.fpr.activitys.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View scanView;
    private View backView;
    private View nextStepView;
    private View newFrameView;
    private View oldFrameView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches the whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarText = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'titleBarText'", TextView.class);
        target.inputPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'inputPhone'", EditText.class);
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'inputCode'", EditText.class);
        // tv_nextStep is both a field and a click target. It is fetched once as a plain View, cast
        // for the field, then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'nextStep' and method 'click'");
        target.nextStep = Utils.castView(view, R.id.tv_nextStep, "field 'nextStep'", TextView.class);
        nextStepView = view;
        view.setOnClickListener(new NextStepClickListener(this, target));
        target.regTypeFrame = Utils.findRequiredViewAsType(source, R.id.regTypeFrame, "field 'regTypeFrame'", LinearLayout.class);
        target.isNew = Utils.findRequiredViewAsType(source, R.id.isNew, "field 'isNew'", TextView.class);
        target.isOld = Utils.findRequiredViewAsType(source, R.id.isOld, "field 'isOld'", TextView.class);
        target.invateCodeFrame = Utils.findRequiredViewAsType(source, R.id.invateCodeFrame, "field 'invateCodeFrame'", LinearLayout.class);
        // These ids are click targets with no field in the activity. Each is stored so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'click'");
        scanView = view;
        view.setOnClickListener(new ScanClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.isNewFrame, "method 'click'");
        newFrameView = view;
        view.setOnClickListener(new NewUserClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.isOldFrame, "method 'click'");
        oldFrameView = view;
        view.setOnClickListener(new OldUserClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call, because the first call sets target to null.
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarText = null;
        target.inputPhone = null;
        target.inputCode = null;
        target.nextStep = null;
        target.regTypeFrame = null;
        target.isNew = null;
        target.isOld = null;
        target.invateCodeFrame = null;

        // Removing the listeners stops these views from holding the listener objects, which
        // reference the activity.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        backView.setOnClickListener(null);
        backView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        newFrameView.setOnClickListener(null);
        newFrameView = null;
        oldFrameView.setOnClickListener(null);
        oldFrameView = null;
    }
}
