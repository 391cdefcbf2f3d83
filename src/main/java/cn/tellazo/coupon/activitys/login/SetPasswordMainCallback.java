/*
 * After a successful password reset, ignores the response body and does not call the base onData.
 * It calls finishAllActivities, opens MainActivity and finishes the set-password screen.
 */
package cn.tellazo.coupon.activitys.login;

import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

//跳转主页
class SetPasswordMainCallback extends DialogResponseHandler {
    final SetPasswordActivity activity;

    SetPasswordMainCallback(SetPasswordActivity activity, DialogView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
            //清除所有activity
            WellCouponApplication.finishAllActivities();
            activity.jumpActivity(MainActivity.class, false);
            activity.finish();
    }
}
