/*
 * Binds FeedBackActivity's title, text input, counters and picture grid to their layout views. It
 * routes the back and submit buttons through debounced listeners to the activity's click method.
 * The two button views are kept only so unbind can detach their listeners after clearing the
 * fields.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

/**
 * Butter Knife binding for the feedback screen; the back and submit buttons both route to the
 * activity's click method.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View backView;
    private View submitView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // The activity form uses the window's decor view as the root for the search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched view class throws at bind time, with the field named in the
        // message.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.uploadPicCount = Utils.findRequiredViewAsType(source, R.id.uploadPicCount, "field 'uploadPicCount'", TextView.class);
        target.picGrid = Utils.findRequiredViewAsType(source, R.id.picGrid, "field 'picGrid'", GridView.class);

        // The description names only the method because these buttons have no field in the
        // activity.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView.setOnClickListener(new FeedBackClickListener1(this, target));
        submitView = Utils.findRequiredView(source, R.id.submit, "method 'click'");
        submitView.setOnClickListener(new FeedBackClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeat unbind throw.
        this.target = null;

        target.title = null;
        target.input = null;
        target.count = null;
        target.uploadPicCount = null;
        target.picGrid = null;

        // Detaching the listeners drops their hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
