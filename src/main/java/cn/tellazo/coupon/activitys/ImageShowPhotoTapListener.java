/*
 * Closes ImageShowActivity on any tap on the photo, whatever the tap's coordinates.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

/**
 * Tap listener of {@link ImageShowActivity} that closes the activity.
 */
class ImageShowPhotoTapListener
        implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
    final ImageShowActivity activity;

    ImageShowPhotoTapListener(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTap(View view, float v, float v1) {
        activity.finish();
    }
}
