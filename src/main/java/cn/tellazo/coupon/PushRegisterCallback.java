/*
 * Receives the result of push registration. On success it logs the device token and saves it in
 * preferences under "device_token". If a stored user with a non-empty token exists, it also starts
 * the token upload service. A failure is only logged.
 */
package cn.tellazo.coupon;

import android.text.TextUtils;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.coupon.services.MyIntentService;

import com.umeng.message.IUmengRegisterCallback;

class PushRegisterCallback implements IUmengRegisterCallback {
    final WellCouponApplication application;

    PushRegisterCallback(WellCouponApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess(String s) {
        LogUtils.e("Umeng", "umeng  友盟推送服务注册成功：" + s);
        PrefsUtils.putString("device_token",s);
        UserInfoBean userInfoBean=WellCouponApplication.getUserInfo();
        // Logged-out users get the same update from the login callbacks, which start it after
        // saving the user.
        if(userInfoBean!=null && !TextUtils.isEmpty(userInfoBean.token)) {
            MyIntentService.startUpdateDeviceToken(WellCouponApplication.getAppContext());
        }
    }

    @Override
    public void onFailure(String s, String s1) {
        LogUtils.e("Umeng", "umeng  友盟推送服务注册失败：" + s + " | " + s1);
    }
}
