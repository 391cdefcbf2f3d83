/*
 * Runs after storage permission is granted and writes the activity's poster view to a file. It
 * does not start a share itself.
 */
package cn.tellazo.coupon.activitys.main;

import android.content.Intent;
import android.net.Uri;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.config.AppConfig;

import java.io.File;

/**
 * Saves the invitation-code poster to AppConfig.myCodePicPath once storage permission is granted;
 * the path is kept in codePicPath for sharing.
 */
class SaveCodePermissionCallback implements PermissionCallback {

    final MyInvateCodeActivity activity;

    SaveCodePermissionCallback(MyInvateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasGotPermissions(int requestCode) {
        // The same configured path is used on every grant. The field is set before the write, so a
        // later share reads this path.
        activity.codePicPath = AppConfig.myCodePicPath;
        // The picture is drawn from myCodePicFrame as it looks at the moment of the grant.
        DisplayUtils.saveViewToFile(activity.myCodePicFrame, activity.codePicPath);
        // Lets the gallery see the new picture.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(activity.codePicPath))));
    }
}
