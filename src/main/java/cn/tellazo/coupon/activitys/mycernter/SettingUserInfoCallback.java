/*
 * Refreshes the cached user from the response. It parses the earnings payload, saves its user with
 * token through the application, then has the activity redisplay the user info.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.MyEarningBean;

import com.google.gson.Gson;

class SettingUserInfoCallback extends JsonResponseHandler {
    final SettingActivity activity;

    SettingUserInfoCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        MyEarningBean earningBean = new Gson().fromJson(data, MyEarningBean.class);
        // If the payload has no user, nothing is saved and the screen keeps its current data.
        if (earningBean != null && earningBean.user != null) {
            WellCouponApplication.saveUserInfoWithToken(earningBean.user);
            activity.loadUserInfo();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
