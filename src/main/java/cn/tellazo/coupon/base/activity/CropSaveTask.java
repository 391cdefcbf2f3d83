/*
 * Runnable posted by CropImageActivity that takes the current crop selection, optionally scales it
 * using picWidth, saves it through ImageUtils and finishes the screen with a boolean result extra.
 */
package cn.tellazo.coupon.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import cn.tellazo.coupon.base.util.ImageUtils;

import java.io.IOException;

class CropSaveTask implements Runnable {
    final CropImageActivity activity;

    CropSaveTask(CropImageActivity pivackActivity) {
        activity = pivackActivity;
    }

    @Override
    public void run() {
        Intent it = new Intent();
        try {

            Bitmap bm = activity.cropImageView.getCroppedImage();

            // With the default picWidth of -1, or with 0, the bitmap keeps the crop frame's size.
            if(activity.picWidth >0){
                 bm = ImageUtils.scaleBitmap(bm,activity.picWidth,activity.picWidth);
            }

            ImageUtils.saveBitmap(bm, activity);

            it.putExtra("result", true);
            activity.setResult(activity.RESULT_OK, it);

        } catch (IOException e) {
            e.printStackTrace();
            it.putExtra("result", false);
            // The result code is RESULT_OK even when saving fails, so callers must read the
            // "result" extra to tell success from failure.
            activity.setResult(activity.RESULT_OK, it);
        }

        // The activity finishes in both cases, so the crop screen closes after one save attempt.
        activity.finish();
    }


}
