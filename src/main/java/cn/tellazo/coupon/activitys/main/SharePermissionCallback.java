/*
 * Runs after permission is granted and builds the Umeng share. The results go to the activity's
 * shareListener.
 */
package cn.tellazo.coupon.activitys.main;

import android.graphics.Bitmap;

import cn.tellazo.coupon.base.callback.PermissionCallback;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * Shares the poster saved at codePicPath as a single picture to the chosen platform.
 */
class SharePermissionCallback implements PermissionCallback {

    final MyInvateCodeActivity activity;
    final SHARE_MEDIA media;

    SharePermissionCallback(MyInvateCodeActivity activity, SHARE_MEDIA media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        // The path is read at grant time, so it must already have been set by a save.
        UMImage image = new UMImage(activity, new File(activity.codePicPath));
        // The image is compressed by quality, and the output format is set to PNG.
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        // The share is built and started in one chain: one image, one platform, the activity's
        // result listener.
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(media)
                .setCallback(activity.shareListener)
                .share();
    }
}
