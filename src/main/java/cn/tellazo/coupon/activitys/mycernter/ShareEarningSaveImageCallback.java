/*
 * Once permissions are granted, renders the activity's code frame to a PNG in the app image folder
 * and records the path in shareUrl. It then asks the media scanner to index the file.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.content.Intent;
import android.net.Uri;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;

import java.io.File;

class ShareEarningSaveImageCallback implements PermissionCallback {
    final ShareEarningActivity activity;

    ShareEarningSaveImageCallback(ShareEarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        LogUtils.e("", "*********************");
        // The millisecond time in the name gives each save its own file; for example, a time of
        // 123456 gives myEarn_123456.png.
        activity.shareUrl = AppConfig.imageDir + "myEarn_" + String.valueOf(System.currentTimeMillis()) + ".png";
        DisplayUtils.saveViewToFile(activity.myCodePicFrame, activity.shareUrl);
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.shareUrl))));
    }
}
