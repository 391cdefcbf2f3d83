/*
 * Response handler for PhoneCheckActivity that overrides nothing, so every callback keeps
 * DialogResponseHandler's behaviour for the given DialogView.
 */
package cn.tellazo.coupon.activitys.login;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

    class PhoneCheckErrorCallback extends DialogResponseHandler {
        final PhoneCheckActivity activity;

        PhoneCheckErrorCallback(PhoneCheckActivity activity, DialogView view) {
            super(view);
            this.activity = activity;
        }
    }
