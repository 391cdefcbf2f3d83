/*
 * Handles the withdrawal submit response. On data it shows the success dialog, whose confirm
 * clears the password and goes back. Failure code "333" offers a choice between resetting the
 * password through the phone check screen and retrying. Any other code goes to the base handler.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.view.View;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.util.DialogUtils;

class WithdrawPasswordErrorCallback extends DialogResponseHandler {

    final WithdrawActivity activity;

    WithdrawPasswordErrorCallback(WithdrawActivity activity, cn.tellazo.coupon.base.callback.DialogView dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(String json) {
        super.onData(json);
        DialogUtils.showWithdrawSuccess(
                activity,
                new WithdrawPasswordErrorDialogListener(this));
    }

    @Override
    public void onFailure(String code, String msg) {
        // code must not be null, since equals is called on it.
        if (code.equals("333")) {
            DialogUtils.showTwoButtonMessage(
                    "密码错误!",
                    "忘记密码",
                    "重试",
                    activity,
                    () -> {//忘记密码
                        Bundle data = new Bundle();
                        // Opens the phone check screen in password-setting mode, passing the
                        // user's phone number.
                        data.putBoolean("isSettingWithdrawPwd", true); // 重用校验码界面作为密码设置
                        data.putString("phone", WellCouponApplication.getUserPhone());
                        activity.jumpActivity(PhoneCheckActivity.class, data, true);
                    },
                    () -> {//重新输入
                        // Retry clears the entered password and shows the input frame again so a
                        // new attempt can be typed.
                        activity.clearPasswordInput();
                        activity.passwordInputFrame.setVisibility(View.VISIBLE);
                    });
        } else {
            super.onFailure(code, msg);
        }
    }
}
