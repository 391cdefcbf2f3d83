/*
 * Runs after the server accepts the Alipay account. It packs the account, the payee name, the
 * user's phone and the withdraw origin into a bundle and opens PhoneCheckActivity with it, under
 * the keys set here.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

/**
 * Once the server accepts the Alipay account, opens phone verification to bind it with the payee
 * name.
 */
class BindZfbCallback extends DialogResponseHandler {

    final BindZFBActivity activity;
    final String account;
    final String name;

    BindZfbCallback(BindZFBActivity activity, DialogView dialogView, String account, String name) {
        super(dialogView);
        this.activity = activity;
        this.account = account;
        this.name = name;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromBindingZFB", true);
        // isFromWithdraw copies the binding screen's own fromWithdraw, so that origin is kept
        // across the phone check step.
        bundle.putBoolean("isFromWithdraw", activity.fromWithdraw);
        // The phone comes from the application, not from this screen.
        bundle.putString("phone", WellCouponApplication.getUserPhone());
        bundle.putString("account", account);
        bundle.putString("username", name);
        activity.jumpActivity(PhoneCheckActivity.class, bundle, true);
    }
}
