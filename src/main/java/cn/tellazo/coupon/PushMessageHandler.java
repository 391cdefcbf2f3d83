/*
 * Push message handler that routes both notification and custom messages to
 * WellCouponApplication.handlePushMessage. It posts each one onto the application's main looper,
 * so the notification is built on the main thread whatever thread the push SDK calls from.
 */
package cn.tellazo.coupon;

import android.content.Context;
import android.os.Handler;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

class PushMessageHandler extends UmengMessageHandler {
    final WellCouponApplication application;

    PushMessageHandler(WellCouponApplication application) {
        this.application = application;
    }

    @Override
    public void dealWithNotificationMessage(Context context, final UMessage msg) {
        // The message parameter is final so the Runnable can still read it after this method has
        // returned.
        new Handler(application.getMainLooper()).post(new Runnable() {
            @Override

            public void run() {

                application.handlePushMessage(msg);
            }
        });

    }


    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        new Handler(application.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                application.handlePushMessage(msg);
            }
        });
    }
}
