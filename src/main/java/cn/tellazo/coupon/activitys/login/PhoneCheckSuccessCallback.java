/*
 * After a successful phone check, uses the activity's flags to pick the next step: save the
 * account, check whether an account exists, or go on to set a password for the given phone.
 */
package cn.tellazo.coupon.activitys.login;

import java.util.HashMap;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;

    class PhoneCheckSuccessCallback extends DialogResponseHandler {
        final PhoneCheckActivity activity;
        final String phone;

        PhoneCheckSuccessCallback(PhoneCheckActivity activity, DialogView view, String phone) {
            super(view);
            this.activity = activity;
            this.phone = phone;
        }

        @Override
        public void onData(String data) {
            super.onData(data);
            //修改支付宝保存
            if (activity.isModifyZFB) {
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("account", activity.account);
                paramsMap.put("username", activity.username);
                HttpUtils.postDefault(activity, AppConfig.accountSaveUrl, new PhoneCheckAccountCallback(this, activity), paramsMap);
            } else if (activity.isFromBindingZFB) {
                activity.checkAccountExists();
            } else {
                activity.jumpToSetPassword(phone);
            }
        }
    }
