/*
 * After permissions are granted, draws the activity's picFrame view into a new PNG under
 * AppConfig.imageDir and records the path in inviteUrl. It then broadcasts a media scan so the
 * gallery lists the file.
 */
package cn.tellazo.coupon.activitys;

import android.content.Intent;
import android.net.Uri;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;

import java.io.File;

class MyInviteCodeSaveImagePermissionCallback implements PermissionCallback {

    final MyInviteCodeActivity activity;

    MyInviteCodeSaveImagePermissionCallback(MyInviteCodeActivity myInviteCodeActivity) {
        this.activity = myInviteCodeActivity;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        LogUtils.e("", "*********************");
        // The millisecond time in the name gives each save a new file.
        // MyInviteCodeSharePermissionCallback later shares the file through this same inviteUrl
        // field.
        activity.inviteUrl = AppConfig.imageDir + "myEarn_" + String.valueOf(System.currentTimeMillis()) + ".png";
        DisplayUtils.saveViewToFile(activity.picFrame, activity.inviteUrl);
        //刷新手机图库，这样才可以看打图片
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.inviteUrl))));
    }
}
