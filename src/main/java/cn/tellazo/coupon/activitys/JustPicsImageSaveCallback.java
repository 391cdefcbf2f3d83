/*
 * Runs one step of a save-and-advance pass over CreateShareJustPicsActivity's pictures. For each
 * loaded bitmap it snapshots the shareGoodsPic view into a new PNG, records the path in shareUrls
 * and announces the file to the media scanner. It then bumps index and calls processPictures to
 * move on.
 */
package cn.tellazo.coupon.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import cn.tellazo.coupon.base.callback.ImageLoadCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.config.AppConfig;

import java.io.File;

class JustPicsImageSaveCallback implements ImageLoadCallback {
    final CreateShareJustPicsActivity activity;

    JustPicsImageSaveCallback(CreateShareJustPicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(ImageView iv, String imageUri, Bitmap loadedImage) {
        // 生成图片文件
        String newShareImage = AppConfig.imageDir + "myEarn_" + String.valueOf(System.currentTimeMillis()) + ".png";
        activity.shareUrls.add(newShareImage);
        // 图片文件写数据
        DisplayUtils.saveViewToFile(activity.shareGoodsPic, newShareImage);
        // 广播通知系统更新本地图片文件
        activity.sendBroadcast(
                new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(newShareImage))));

        // The index is bumped before processPictures is called, so that call sees the new
        // position.
        activity.index++;
        activity.processPictures();
    }

    @Override
    public void loadImage(ImageView iv, String imgUrl) {
        // This path also advances and continues, but saves no file. shareUrls can therefore end up
        // shorter than the number of pictures processed.
        activity.index++;
        activity.processPictures();
    }
}
