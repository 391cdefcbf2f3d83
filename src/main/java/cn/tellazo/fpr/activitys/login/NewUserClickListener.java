/*
 * Click listener that RegisterActivity_ViewBinding puts on isNewFrame. Through ButterKnife's
 * DebouncingOnClickListener it filters rapid repeat taps, then forwards the view to
 * RegisterActivity.click, which dispatches on the id.
 */
package cn.tellazo.fpr.activitys.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewUserClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    NewUserClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
