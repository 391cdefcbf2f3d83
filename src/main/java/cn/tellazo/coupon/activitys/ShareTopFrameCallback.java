/*
 * Drives CreateShareActivity's image loop. Each loaded bitmap causes the shareTopFrame view to be
 * saved as a new PNG under AppConfig.imageDir. The file's path is appended to imagePaths and
 * handed to the media scanner. Then currentImageIndex advances and shareNextImage continues with
 * the next image.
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

class ShareTopFrameCallback implements ImageLoadCallback {
    final CreateShareActivity activity;

    ShareTopFrameCallback(CreateShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(ImageView iv, String imageUri, Bitmap loadedImage) {
        String newShareImage = AppConfig.imageDir + "myEarn_" + String.valueOf(System.currentTimeMillis()) + ".png";
        activity.imagePaths.add(newShareImage);
        DisplayUtils.saveViewToFile(activity.shareTopFrame, newShareImage);
        // The scan broadcast makes the new file visible to gallery apps.
        activity.sendBroadcast(
                new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(newShareImage))));

        activity.currentImageIndex++;
        activity.shareNextImage();
    }

    @Override
    public void loadImage(ImageView iv, String imgUrl) {
        // This path advances without saving, so imagePaths holds only the frames that reached
        // onBitmapLoaded.
        activity.currentImageIndex++;
        activity.shareNextImage();
    }
}
