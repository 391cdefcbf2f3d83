/*
 * Handles the register or bind-phone response by parsing the body into a UserInfoBean, saving it
 * and opening the main page. The base onData is not called here.
 */
package cn.tellazo.coupon.activitys.login;

import com.google.gson.Gson;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.coupon.services.MyIntentService;

class SetPasswordLoginCallback extends DialogResponseHandler {
        final SetPasswordActivity activity;

        SetPasswordLoginCallback(SetPasswordActivity activity, DialogView view) {
            super(view);
            this.activity = activity;
        }

        @Override
        public void onData(String data) {
            //保存用户信息并跳转
            UserInfoBean userInfoBean = new Gson().fromJson(data, UserInfoBean.class);

            // Gson returns null for an empty body, which leads to the error message. On success,
            // the device-token update starts and the user info is saved. finishAllActivities then
            // runs before MainPageActivity opens and this screen finishes.
            if (userInfoBean != null) {
                // 更新tokenId
                MyIntentService.startUpdateDeviceToken(activity);
                WellCouponApplication.saveUserInfo(userInfoBean);
                //清除所有activity
                WellCouponApplication.finishAllActivities();
                activity.jumpActivity(MainPageActivity.class, false);
                activity.finish();

            } else {
                activity.show("服务器出现问题。");
            }
        }
    }
