/*
 * Runs once the requested permissions are granted, asking the activity's shareHelper for info on
 * the stored SHARE_MEDIA. The activity's sharePlatformId is read at that moment, not when this
 * callback is built.
 */
package cn.tellazo.coupon;

import cn.tellazo.coupon.base.callback.PermissionCallback;

import com.umeng.socialize.bean.SHARE_MEDIA;

class SharePermissionCallback implements PermissionCallback {
    final MainActivity activity;
    final SHARE_MEDIA media;

    SharePermissionCallback(MainActivity activity, SHARE_MEDIA media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        activity.shareHelper.getPlatformInfo(activity, media, activity.sharePlatformId);
    }
}
