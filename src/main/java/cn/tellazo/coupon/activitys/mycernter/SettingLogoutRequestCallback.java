/*
 * Completes logout after the server replies. It clears stored user data, broadcasts a logout
 * action, then closes the settings screen.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.content.Intent;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

class SettingLogoutRequestCallback extends DialogResponseHandler {
    final SettingActivity activity;

    SettingLogoutRequestCallback(SettingActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // User info is cleared before the broadcast goes out, so receivers already see the
        // logged-out state.
        WellCouponApplication.clearUserInfo();
        activity.sendBroadcast(new Intent("cn.tellazo.fpr.action.ACTION_LOGOUT"));
        activity.finish();
    }
}
