/*
 * Handles the check response when the old-user choice is set, where the outcomes are reversed.
 * Success means the phone is not registered, so only a message is shown. Error 102 means it is
 * registered, and the flow moves to PhoneCheckActivity without a code.
 */
package cn.tellazo.fpr.activitys.login;

import android.os.Bundle;

import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

class RegisterWithPhoneCallback extends DialogResponseHandler {
    final RegisterActivity activity;
    final String phone;

    RegisterWithPhoneCallback(RegisterActivity activity, DialogView view, String phone) {
        super(view);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        activity.show("该手机号未注册");
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        // There is no super.onFailure call, so error codes other than 102 produce nothing from
        // this handler. errorCode must not be null.
        if (errorCode.equals("102")) { //已注册
            Bundle bundle = new Bundle();
            bundle.putSerializable("phone", phone);
            bundle.putBoolean("isFromQQThirdPartLogin", activity.isFromQQLogin);
            bundle.putBoolean("isFromWechatThirdPartLogin", activity.isFromWechatLogin);
            bundle.putBoolean("isThirdPartLoginRegNew", activity.isNewUser);
            activity.jumpActivity(PhoneCheckActivity.class, bundle, false);
        }
    }
}
