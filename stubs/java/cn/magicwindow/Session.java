// Stand-in for the MagicWindow SDK (cn.magicwindow.Session): the SDK's page-session reporting; with no
// MagicWindow service here there is nothing to report, so both calls do nothing.
package cn.magicwindow;

import android.app.Activity;

public class Session {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
