/*
 * Runs once the requested permissions are granted: it replaces the activity's image list with an
 * empty one and rewinds its index to zero, then asks the activity to share the next image, which
 * is index zero after the reset.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.LogUtils;

import java.util.ArrayList;

class PermissionGrantedCallback implements PermissionCallback {
    final CreateShareActivity activity;

    PermissionGrantedCallback(CreateShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        LogUtils.e("", "*********************");
        activity.imagePaths = new ArrayList<>();
        activity.currentImageIndex = 0;
        activity.shareNextImage();
    }
}
