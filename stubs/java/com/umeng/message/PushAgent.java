// Stand-in for Umeng push's PushAgent (com.umeng.message). The real SDK (served) connects to Umeng's servers
// when the app starts, runs host commands and leaves threads running. This one connects nowhere: it keeps
// the register callback and message handler it is given, so that a test can deliver a device token and
// a message to them.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    /** The callback given to register, and the handler given to setMessageHandler; for tests. */
    public static IUmengRegisterCallback registerCallback;
    public static UHandler messageHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setPushCheck(boolean pushCheck) {
    }

    public void register(IUmengRegisterCallback callback) {
        registerCallback = callback;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void onAppStart() {
    }
}
