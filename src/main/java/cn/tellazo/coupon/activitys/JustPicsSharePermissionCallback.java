/*
 * After permissions are granted, shares the pictures collected in shareUrls to the chosen
 * platform. WeChat chat and WeChat Moments receive every path through ShareUtils, with empty
 * accompanying text. Any other platform gets only the first picture as a PNG UMImage, after a
 * toast saying so. The result of that single-image share goes to the activity's shareListener.
 */
package cn.tellazo.coupon.activitys;

import android.graphics.Bitmap;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.ShareUtils;
import cn.tellazo.coupon.base.util.ToastUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

class JustPicsSharePermissionCallback implements PermissionCallback {
    final CreateShareJustPicsActivity activity;
    final SHARE_MEDIA media;

    JustPicsSharePermissionCallback(CreateShareJustPicsActivity activity, SHARE_MEDIA media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        // Only these two platforms take the multi-image path; every other platform falls into the
        // single-image branch.
        if (media != SHARE_MEDIA.WEIXIN && media != SHARE_MEDIA.WEIXIN_CIRCLE) {
            // 这里只是分享出去其中一张图
            ToastUtils.showToast("当前平台不支持多图分享，我们将分享一张图片，如需分享多图请手动进行分享");
            // shareUrls must hold at least one path at this point, or get(0) throws.
            UMImage image = new UMImage(activity, new File(activity.shareUrls.get(0)));
            image.compressStyle = UMImage.CompressStyle.SCALE;
            image.compressStyle = UMImage.CompressStyle.QUALITY;
            image.compressFormat = Bitmap.CompressFormat.PNG;
            new ShareAction(activity)
                    .withMedia(image)
                    .setPlatform(media)
                    .setCallback(activity.shareListener)
                    .share();
        } else {
            ShareUtils.shareImagesToWeixin(activity, media, "", activity.shareUrls);
        }
    }
}
