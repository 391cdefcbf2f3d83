/*
 * Handles the response for changing the payout account. A failure sets awaitingPassword after the
 * base handler runs. Data clears the password input and opens BindZFBActivity in modify mode.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;

import cn.tellazo.coupon.base.net.DialogResponseHandler;

class ZfbBindCallback extends DialogResponseHandler {

    final WithdrawActivity activity;

    ZfbBindCallback(WithdrawActivity activity, cn.tellazo.coupon.base.callback.DialogView dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        activity.awaitingPassword = true;
    }

    @Override
    public void onData(String json) {
        // Cleared before the base handler runs and the new screen is opened.
        activity.clearPasswordInput();
        super.onData(json);
        //跳转到修改账号页
        Bundle data = new Bundle();
        // withdrawInfo must already be set, since its real account and name are read here to
        // prefill the bind screen.
        data.putBoolean("isModifyZFB", true);
        data.putString("account", activity.withdrawInfo.real_cash_account);
        data.putString("username",activity.withdrawInfo.real_cash_name);
        activity.jumpActivity(BindZFBActivity.class,data,true);
    }
}
