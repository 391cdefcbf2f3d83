/*
 * Handles the pay-password response. After the base onData runs, it shows the set-password success
 * dialog, whose confirm goes to SetPasswordWithdrawConfirmListener with this handler as parent.
 */
package cn.tellazo.coupon.activitys.login;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.util.DialogUtils;

//设置提现密码
    class SetPasswordWithdrawCallback extends DialogResponseHandler {
        final SetPasswordActivity activity;

        SetPasswordWithdrawCallback(SetPasswordActivity activity, DialogView view) {
            super(view);
            this.activity = activity;
        }

        @Override
        public void onData(String data) {
            super.onData(data);

            DialogUtils.showSetPwdSuccess(activity, new SetPasswordWithdrawConfirmListener(this));
        }
    }
