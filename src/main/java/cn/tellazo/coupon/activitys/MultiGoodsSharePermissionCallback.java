/*
 * Runs once the permissions needed for sharing are granted and shares the activity's saved
 * pictures to the platform chosen at construction. WEIXIN and WEIXIN_CIRCLE receive every saved
 * path at once through ShareUtils. Any other platform gets a notice and then only the first
 * picture, sent through a Umeng ShareAction that reports to the activity's shareListener.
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

class MultiGoodsSharePermissionCallback implements PermissionCallback {

    final MultiGoodsShareActivity activity;
    final SHARE_MEDIA media;

    MultiGoodsSharePermissionCallback(MultiGoodsShareActivity multiGoodsShareActivity, SHARE_MEDIA share_media) {
        this.activity = multiGoodsShareActivity;
        this.media = share_media;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            ShareUtils.shareImagesToWeixin(activity, media, "", activity.savedPicPaths);
        } else {
            // Other platforms are told that only one image will be sent and that the rest must be
            // shared by hand.
            ToastUtils.showToast("当前平台不支持多图分享，我们将分享一张图片，如需分享多图请手动进行分享");
            // Index 0 is read here, so savedPicPaths must hold at least one path; an empty list
            // throws IndexOutOfBoundsException.
            UMImage image = new UMImage(activity, new File(activity.savedPicPaths.get(0)));//分享单张本地图片
            image.compressStyle = UMImage.CompressStyle.SCALE;
            image.compressStyle = UMImage.CompressStyle.QUALITY;
            // Sent as PNG, so the image is not recompressed into a lossy format.
            image.compressFormat = Bitmap.CompressFormat.PNG;
            new ShareAction(activity)
                    .withMedia(image)
                    .setPlatform(media)
                    .setCallback(activity.shareListener).share();
        }
    }
}
