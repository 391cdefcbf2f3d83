/*
 * Once permissions are granted, shares the single PNG at activity.inviteUrl to the platform given
 * at construction. The result goes to the activity's shareListener.
 */
package cn.tellazo.coupon.activitys;

import android.graphics.Bitmap;

import cn.tellazo.coupon.base.callback.PermissionCallback;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

class MyInviteCodeSharePermissionCallback implements PermissionCallback {

    final MyInviteCodeActivity activity;
    final SHARE_MEDIA media;

    MyInviteCodeSharePermissionCallback(MyInviteCodeActivity myInviteCodeActivity, SHARE_MEDIA share_media) {
        this.activity = myInviteCodeActivity;
        this.media = share_media;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        // inviteUrl must already name a saved image, such as the file
        // MyInviteCodeSaveImagePermissionCallback writes, since the image is read from local
        // storage.
        UMImage image = new UMImage(activity, new File(activity.inviteUrl));//分享单张本地图片
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        // PNG matches the format the save step uses for the file.
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(media)
                .setCallback(activity.shareListener)
                .share();
    }
}
