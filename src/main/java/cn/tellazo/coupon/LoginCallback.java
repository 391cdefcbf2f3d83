/*
 * Handles a login response by parsing the data string into a UserInfoBean. If parsing yields an
 * object, it starts the device-token update, persists the user and finishes every tracked
 * activity. A null result, for example from empty data, shows an error message instead.
 */
package cn.tellazo.coupon;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.coupon.services.MyIntentService;

import com.google.gson.Gson;

class LoginCallback extends DialogResponseHandler {
    final MainActivity activity;

    LoginCallback(MainActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        UserInfoBean userInfoBean = new Gson().fromJson(data, UserInfoBean.class);
        if (userInfoBean != null) {
            MyIntentService.startUpdateDeviceToken(activity);
            WellCouponApplication.saveUserInfo(userInfoBean);
            WellCouponApplication.finishAllActivities();
        } else {
            activity.show("服务器发生错误");
        }
    }
}
