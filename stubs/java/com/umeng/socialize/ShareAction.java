// Stand-in for Umeng share's ShareAction (com.umeng.socialize), which no registry serves. The platforms shared
// to are other apps that can't be had here: share() records the platform and image and reports the share
// handed over (onStart, then onResult).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    /** The platform and image of the last share; for tests to read. */
    public static SHARE_MEDIA sharedPlatform;
    public static UMImage sharedImage;

    private SHARE_MEDIA platform;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Calls onStart and onResult before returning and opens no app, whereas Umeng's share hands
     * over to the chosen app and reports the result later.
     */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        sharedPlatform = platform;
        sharedImage = image;
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
