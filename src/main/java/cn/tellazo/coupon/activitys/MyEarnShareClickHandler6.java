/*
 * Forwards clicks from a my-earn share control to the activity's click(View) method.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyEarnShareClickHandler6 extends DebouncingOnClickListener {
    final MyEarnShareActivity_ViewBinding binding;
    final MyEarnShareActivity activity;

    MyEarnShareClickHandler6(MyEarnShareActivity_ViewBinding myEarnShareActivity_ViewBinding, MyEarnShareActivity myEarnShareActivity) {
        this.binding = myEarnShareActivity_ViewBinding;
        this.activity = myEarnShareActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class lets a burst of taps through only once, and the view shows which control
        // it was.
        activity.click(view);
    }
}
