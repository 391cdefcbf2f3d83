/*
 * Confirm action for the pay-password success dialog that reaches the activity through its parent
 * handler.
 */
package cn.tellazo.coupon.activitys.login;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.mycernter.WithdrawActivity;
import cn.tellazo.coupon.base.util.DialogUtils;

class SetPasswordWithdrawConfirmListener implements DialogUtils.ActionCallback {
        final SetPasswordWithdrawCallback parent;

        SetPasswordWithdrawConfirmListener(SetPasswordWithdrawCallback parent) {
            this.parent = parent;
        }

        @Override
        public void onConfirm() {
            WellCouponApplication.finishAllActivities();
            //绑定支付宝时重新打开提现页面，否则只关闭此页面
            if (parent.activity.fromBindingZfb){
                parent.activity.jumpActivity(WithdrawActivity.class,true);
            }
            parent.activity.finish();
        }
    }
