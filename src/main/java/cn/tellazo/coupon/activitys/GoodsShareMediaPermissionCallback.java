/*
 * Permission callback for CreateGoodsShareActivity that shares its pictures once the permissions
 * are granted. hasGotPermissions reads picUrls, shareListener and buildTklText straight from the
 * activity, so those must be ready when the grant arrives. WeChat targets go through ShareUtils;
 * every other platform goes through a single-image ShareAction.
 */
package cn.tellazo.coupon.activitys;

import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.ShareUtils;
import cn.tellazo.coupon.base.util.ToastUtils;

/**
 * Shares the collected pictures once permissions are granted; only WeChat targets receive all of
 * them.
 */
class GoodsShareMediaPermissionCallback implements PermissionCallback {
    /**
     * The activity whose fields the share reads.
     */
    final CreateGoodsShareActivity activity;
    /**
     * Platform fixed when the permission request was made.
     */
    final SHARE_MEDIA media;

    GoodsShareMediaPermissionCallback(CreateGoodsShareActivity activity, SHARE_MEDIA share_media) {
        this.activity = activity;
        this.media = share_media;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        // Example: QQ fails this test, takes the single-picture path below and sees the toast
        // first.
        if (this.media == SHARE_MEDIA.WEIXIN || this.media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            // WeChat and Moments get every saved picture together with the text from buildTklText.
            ShareUtils.shareImagesToWeixin(this.activity, this.media, this.activity.buildTklText(), this.activity.picUrls);
            return;
        }
        // other platforms only get the first image
        ToastUtils.showToast("当前平台不支持多图分享，我们将分享一张图片，如需分享多图请手动进行分享");
        // Needs at least one saved picture; picUrls.get(0) throws on an empty list.
        UMImage uMImage = new UMImage(this.activity, new File(this.activity.picUrls.get(0)));
        uMImage.compressStyle = UMImage.CompressStyle.SCALE;
        // compressStyle is set twice; the second assignment wins, so QUALITY is the style in
        // effect.
        uMImage.compressStyle = UMImage.CompressStyle.QUALITY;
        // The compressed output format is PNG.
        uMImage.compressFormat = Bitmap.CompressFormat.PNG;
        // The result of the share is reported to the activity's shareListener.
        new ShareAction(this.activity).withMedia(uMImage).setPlatform(this.media).setCallback(this.activity.shareListener).share();
    }
}
