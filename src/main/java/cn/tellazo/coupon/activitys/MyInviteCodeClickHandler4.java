/*
 * Passes an invite-code control's clicks to the activity's single click(View) dispatcher.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInviteCodeClickHandler4 extends DebouncingOnClickListener {
    final MyInviteCodeActivity_ViewBinding binding;
    final MyInviteCodeActivity activity;

    MyInviteCodeClickHandler4(MyInviteCodeActivity_ViewBinding myInviteCodeActivity_ViewBinding, MyInviteCodeActivity myInviteCodeActivity) {
        this.binding = myInviteCodeActivity_ViewBinding;
        this.activity = myInviteCodeActivity;
    }

    @Override
    public void doClick(View view) {
        // A burst of taps inside one debounce window arrives here only once, carrying the pressed
        // view.
        activity.click(view);
    }
}
