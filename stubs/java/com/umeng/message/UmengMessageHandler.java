// Stand-in for Umeng push's UmengMessageHandler (com.umeng.message): hands a notification message to
// dealWithNotificationMessage and a custom message to dealWithCustomMessage, which apps override.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler implements UHandler {
    @Override
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    /**
     * Empty here, so a notification message shows nothing unless overridden; Umeng's default puts
     * it up as a notification.
     */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
