// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), which no registry serves. WeChat and QQ are
// other apps that can't be had here: isInstall asks the package manager for them, and sign-in answers as a
// user who does not sign in (onCancel) unless a test has set the account that signs in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** The account data (uid/openid, name, picture...) a sign-in answers with; null: nobody signs in. Set by tests. */
    public static Map<String, String> account;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String packageName = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "com.tencent.mobileqq" : "com.tencent.mm";
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (account == null) {
            listener.onCancel(platform, 0);
        } else {
            listener.onComplete(platform, 0, new HashMap<>(account));
        }
    }

    /**
     * Empty here, since getPlatformInfo answers before it returns; in the Umeng SDK this call
     * passes the other app's reply on to the waiting listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
