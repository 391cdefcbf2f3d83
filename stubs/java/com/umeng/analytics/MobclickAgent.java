// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics). The real SDK (served) connects to Umeng's
// servers when the app starts, runs host commands and leaves threads running; this one records the calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    /** The calls made, e.g. "onResume MainPageActivity"; for tests to read. */
    public static final List<String> calls = new ArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {
        calls.add("setPageCollectionMode " + mode);
    }

    public static void onResume(Context context) {
        calls.add("onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        calls.add("onPause " + context.getClass().getSimpleName());
    }

    public enum PageMode {
        MANUAL
    }
}
