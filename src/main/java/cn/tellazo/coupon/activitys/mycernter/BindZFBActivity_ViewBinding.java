/*
 * Connects BindZFBActivity to its layout. The constructor looks up the title and both inputs by id
 * and puts click listeners on the back and bind buttons. It keeps those two views so unbind can
 * detach their listeners again. ButterKnife.bind in the activity reaches this class by its name.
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

public class BindZFBActivity_ViewBinding implements Unbinder {
    private BindZFBActivity target;
    private View bindView;
    private View backView;

    @UiThread
    public BindZFBActivity_ViewBinding(BindZFBActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindZFBActivity_ViewBinding(BindZFBActivity target, View source) {
        this.target = target;
        // Each lookup throws if the layout lacks the id, naming the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText,"field 'title'", TextView.class);
        target.inputZFBAccount = Utils.findRequiredViewAsType(source, R.id.inputZFBAccount, "field 'inputZFBAccount'", EditText.class);
        target.inputName = Utils.findRequiredViewAsType(source, R.id.inputName,"field 'inputName'", EditText.class);
        backView = Utils.findRequiredView(source, R.id.iv_back,"method 'click'");
        backView.setOnClickListener(new BindZFBClickListener(this, target));
        bindView = Utils.findRequiredView(source, R.id.bindBtn,"method 'click'");
        bindView.setOnClickListener(new BindZFBClickListener2(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        BindZFBActivity target = this.target;
        // target is cleared right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.inputZFBAccount = null;
        target.inputName = null;
        bindView.setOnClickListener(null);
        bindView = null;
        backView.setOnClickListener(null);
        backView = null;

    }
}
