/*
 * Confirm action for the dialog shown in submit's fromWithdraw branch, where no request is sent.
 * It calls finishAllActivities, opens WithdrawActivity and finishes the set-password screen.
 */
package cn.tellazo.coupon.activitys.login;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.mycernter.WithdrawActivity;
import cn.tellazo.coupon.base.util.DialogUtils;

class SetPasswordWithdrawRestartListener implements DialogUtils.ActionCallback {
        final SetPasswordActivity activity;

        SetPasswordWithdrawRestartListener(SetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            //清除所有activity，并重新打开提现页面
            WellCouponApplication.finishAllActivities();
            activity.jumpActivity(WithdrawActivity.class,true);
            activity.finish();
        }
    }
