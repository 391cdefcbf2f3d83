/*
 * Handler that kills the app's own process on any message it receives, whatever the message's what
 * or contents.
 */
package cn.tellazo.coupon;

import android.os.Handler;
import android.os.Message;

class ProcessKillHandler extends Handler {
    final MainActivity activity;

    ProcessKillHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
