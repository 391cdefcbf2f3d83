/*
 * Once permissions are granted, starts the picture-saving chain with a fresh picUrls list and
 * picIndex set to 0.
 */
package cn.tellazo.coupon.activitys;

import java.util.ArrayList;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.LogUtils;

class SharePermissionCallback implements PermissionCallback {
    final CreateGoodsShareActivity activity;

    SharePermissionCallback(CreateGoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        LogUtils.e("", "*********************");
        this.activity.picUrls = new ArrayList();
        this.activity.picIndex = 0;
        // Both resets come first because each ShareImageCallback step appends to picUrls and
        // increments picIndex.
        this.activity.shareNextPic();
    }
}
