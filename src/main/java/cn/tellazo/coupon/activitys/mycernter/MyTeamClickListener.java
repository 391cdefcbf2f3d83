/*
 * Relays debounced taps on a bound view to MyTeamActivity.click. ButterKnife's base class ignores
 * taps that arrive in quick succession, so only the first reaches the activity.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class MyTeamClickListener extends butterknife.internal.DebouncingOnClickListener { 
    final MyTeamActivity_ViewBinding binding;
    final MyTeamActivity activity;

    MyTeamClickListener(MyTeamActivity_ViewBinding binding, MyTeamActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
