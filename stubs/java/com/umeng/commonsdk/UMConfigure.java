// Stand-in for Umeng common's UMConfigure (com.umeng.commonsdk). The real SDK (served) connects to Umeng's
// servers when the app starts, runs host commands and leaves threads running; this one connects nowhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
