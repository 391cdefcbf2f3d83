/*
 * Handles the response to the account-save request sent by PhoneCheckSuccessCallback. On data, it
 * shows the ZFB success dialog, and PhoneCheckRestartListener handles that dialog's confirm
 * action.
 */
package cn.tellazo.coupon.activitys.login;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.util.DialogUtils;

//支付宝修改保存
    class PhoneCheckAccountCallback extends DialogResponseHandler {
        final PhoneCheckSuccessCallback parentCallback;

        PhoneCheckAccountCallback(PhoneCheckSuccessCallback parentCallback, DialogView view) {
            super(view);
            this.parentCallback = parentCallback;
        }

        @Override
        public void onData(String data) {
            super.onData(data);
            // This handler keeps only its parent, so the dialog is shown on the activity held by
            // the parent callback.
            DialogUtils.showZfbSuccess(parentCallback.activity, new PhoneCheckRestartListener(this),true);
        }
    }
