/*
 * Response handler for a forgot-password check on PhoneRegisteCheckActivity. The flow moves on
 * through the failure path, not the data path.
 */
package cn.tellazo.coupon.activitys.login;

import android.os.Bundle;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

    class PhoneRegisteCheckForgetCallback extends DialogResponseHandler {
        final PhoneRegisteCheckActivity activity;
        final String phone;

        PhoneRegisteCheckForgetCallback(PhoneRegisteCheckActivity activity, DialogView view, String phone) {
            super(view);
            this.activity = activity;
            this.phone = phone;
        }

        @Override
        public void onData(String content) {
            super.onData(content);
        }

        /**
         * Ignores the code and message and does not call the base handler. It opens
         * PhoneCheckActivity in forgot-password mode with the phone captured at construction.
         */
        @Override
        public void onFailure(String code, String msg) {
            //请求失败时直接跳转到PhoneCheckActivity
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromForgetPwd", true);
            bundle.putString("phone", phone);
            activity.jumpActivity(PhoneCheckActivity.class, bundle, false);
        }
    }
