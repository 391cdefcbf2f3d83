/*
 * On a successful response, runs the base onData and then passes the verified phone, the SMS code
 * and the activity's flow flags to SetPasswordActivity in a Bundle.
 */
package cn.tellazo.coupon.activitys.login;

import android.os.Bundle;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

    class PhoneCheckJumpCallback extends DialogResponseHandler {
        final PhoneCheckActivity activity;

        PhoneCheckJumpCallback(PhoneCheckActivity activity, DialogView view) {
            super(view);
            this.activity = activity;
        }

        @Override
        public void onData(String data) {
            super.onData(data);
            //跳转至设置密码页面
            Bundle bundle = new Bundle();
            // These keys must match the extra names SetPasswordActivity reads in onCreate; for
            // example, "code" becomes its smsCode. No invateCode extra is put, so that field reads
            // as null there.
            bundle.putString("phone", activity.phoneNumber);
            bundle.putString("code", activity.smsCode);
            bundle.putBoolean("isFromQQThirdPartLogin", activity.isFromQQThirdPartLogin);
            bundle.putBoolean("isFromWechatThirdPartLogin", activity.isFromWechatThirdPartLogin);
            bundle.putBoolean("isThirdPartLoginRegNew", activity.isThirdPartLoginRegNew);
            bundle.putBoolean("isSettingWithdrawPwd", activity.isSettingWithdrawPwd);
            bundle.putBoolean("isFromBindingZFB", activity.isFromBindingZFB);
            bundle.putBoolean("isFromForgetPwd", activity.isFromForgetPwd);
            bundle.putBoolean("isFromWithdraw", activity.isFromWithdraw);
            activity.jumpActivity(SetPasswordActivity.class, bundle, false);
        }
    }
