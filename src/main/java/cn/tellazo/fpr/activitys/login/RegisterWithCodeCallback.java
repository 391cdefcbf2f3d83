/*
 * Handles the check response on the new-user path. On success it moves to PhoneCheckActivity with
 * the phone, the code and the activity's three flags. Error 102 is shown to the user only in the
 * QQ or WeChat flow.
 */
package cn.tellazo.fpr.activitys.login;

import android.os.Bundle;
import android.text.TextUtils;

import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

class RegisterWithCodeCallback extends DialogResponseHandler {
    final RegisterActivity activity;
    final String phone;
    final String code;

    RegisterWithCodeCallback(RegisterActivity activity, DialogView view, String phone, String code) {
        super(view);
        this.activity = activity;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        Bundle bundle = new Bundle();
        bundle.putSerializable("phone", phone);
        // The code is added only when non-empty, so PhoneCheckActivity otherwise sees no "code"
        // key.
        if (!TextUtils.isEmpty(code))
            bundle.putString("code", code);
        bundle.putBoolean("isFromQQThirdPartLogin", activity.isFromQQLogin);
        bundle.putBoolean("isFromWechatThirdPartLogin", activity.isFromWechatLogin);
        bundle.putBoolean("isThirdPartLoginRegNew", activity.isNewUser);
        activity.jumpActivity(PhoneCheckActivity.class, bundle, false);
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        // Base failure handling runs first. errorCode must not be null, because equals is called
        // on it.
        super.onFailure(errorCode, errorMsg);
        if (errorCode.equals("102")) { //已注册
            //提示用户登录
            if (activity.isFromQQLogin || activity.isFromWechatLogin) { //第三方登录
                activity.show(errorMsg);
            }
        }
    }
}
