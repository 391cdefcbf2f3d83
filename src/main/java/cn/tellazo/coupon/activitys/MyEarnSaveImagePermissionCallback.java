/*
 * After permissions are granted, draws the activity's picFrame view into a new PNG under
 * AppConfig.imageDir and stores that path in inviteText. It then broadcasts a media scan for the
 * file so the gallery lists it.
 */
package cn.tellazo.coupon.activitys;

import android.content.Intent;
import android.net.Uri;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;

import java.io.File;

class MyEarnSaveImagePermissionCallback implements PermissionCallback {

    final MyEarnShareActivity activity;

    MyEarnSaveImagePermissionCallback(MyEarnShareActivity myEarnShareActivity) {
        this.activity = myEarnShareActivity;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        LogUtils.e("", "*********************");
        // The current millisecond time goes into the name, so each save makes a new file instead
        // of overwriting. This path is what MyEarnSharePermissionCallback later reads from
        // inviteText.
        activity.inviteText = AppConfig.imageDir + "myEarn_" + String.valueOf(System.currentTimeMillis()) + ".png";
        DisplayUtils.saveViewToFile(activity.picFrame, activity.inviteText);
        //刷新手机图库，这样才可以看打图片
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.inviteText))));
    }
}
