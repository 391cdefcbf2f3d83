/*
 * Once permissions are granted, restarts CreateShareJustPicsActivity's picture pass from scratch
 * with a fresh shareUrls list and index 0, then calls processPictures.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.LogUtils;

import java.util.ArrayList;

class JustPicsPermissionCallback implements PermissionCallback {
    final CreateShareJustPicsActivity activity;

    JustPicsPermissionCallback(CreateShareJustPicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        LogUtils.e("", "*********************");
        // Both are reset before processPictures runs, so paths from an earlier pass never mix into
        // this one.
        activity.shareUrls = new ArrayList<>();
        activity.index = 0;
        activity.processPictures();
    }
}
