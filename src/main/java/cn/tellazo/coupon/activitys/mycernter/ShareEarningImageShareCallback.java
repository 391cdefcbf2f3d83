/*
 * Shares the saved invite image through Umeng once permissions are granted. It makes sure an image
 * exists at shareUrl, wraps it as a PNG UMImage and sends it to the chosen platform. The
 * activity's share listener receives the outcome.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.graphics.Bitmap;

import cn.tellazo.coupon.base.callback.PermissionCallback;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

class ShareEarningImageShareCallback implements PermissionCallback {
    final ShareEarningActivity activity;
    final SHARE_MEDIA platform;

    ShareEarningImageShareCallback(ShareEarningActivity activity, SHARE_MEDIA platform) {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        // A save asked for while permission was pending is replaced by this request, so it is
        // done here.
        if (activity.shareUrl == null) new ShareEarningSaveImageCallback(activity).hasGotPermissions(requestCode);
        UMImage image = new UMImage(activity, new File(activity.shareUrl));
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(activity).withMedia(image).setPlatform(platform)
                .setCallback(activity.shareListener)
                .share();
    }
}
