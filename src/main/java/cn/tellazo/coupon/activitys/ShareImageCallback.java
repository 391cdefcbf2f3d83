/*
 * Runs one step of the share activity's picture-saving chain. Each loaded bitmap leads to a view
 * being saved as a new PNG in the image directory, followed by a media-scan broadcast so the
 * gallery shows it. The step then advances picIndex and asks the activity for the next picture.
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

class ShareImageCallback implements ImageLoadCallback {
    final CreateGoodsShareActivity activity;

    ShareImageCallback(CreateGoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(ImageView imageView, String url, Bitmap bitmap) {
        // The path is AppConfig.imageDir plus myEarn_<current millis>.png, so each save gets its
        // own name; it is recorded in picUrls before the file is written.
        String saveCacheBitmapToFile = AppConfig.imageDir + "myEarn_" + System.currentTimeMillis() + ".png";
        this.activity.picUrls.add(saveCacheBitmapToFile);
        // The picture that matches currentPicUrl is saved from the shareTopFrame view, and any
        // other picture from shareGoodsPic.
        if (url.equals(this.activity.currentPicUrl)) {
            DisplayUtils.saveViewToFile(this.activity.shareTopFrame, saveCacheBitmapToFile);
        } else {
            DisplayUtils.saveViewToFile(this.activity.shareGoodsPic, saveCacheBitmapToFile);
        }
        // make the saved image visible in the gallery
        this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(saveCacheBitmapToFile))));
        this.activity.picIndex++;
        this.activity.shareNextPic();
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        // Nothing is saved here; the chain only moves on to the next picture.
        this.activity.picIndex++;
        this.activity.shareNextPic();
    }
}
