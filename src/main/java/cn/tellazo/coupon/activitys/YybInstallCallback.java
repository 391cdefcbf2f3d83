/*
 * Callback for the YYB step started from the splash screen's message handler. Success finishes the
 * splash activity. Failure sends the user to the home activity and then logs the failure.
 */
package cn.tellazo.coupon.activitys;

import android.content.Context;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.magicwindow.mlink.YYBCallback;

class YybInstallCallback implements YYBCallback {
    final SplashActivity.MessageHandler host;

    YybInstallCallback(SplashActivity.MessageHandler host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        this.host.activity.finish();
    }

    @Override
    public void onFailed(Context context) {
        this.host.activity.goHomeActivity();
        LogUtils.e(this.host.activity.TAG, "onFailed");
    }
}
