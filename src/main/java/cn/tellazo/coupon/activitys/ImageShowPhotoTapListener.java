package cn.tellazo.coupon.activitys;

import android.view.View;

/**
 * Tap listener of {@link ImageShowActivity} that closes the activity.
 */
class ImageShowPhotoTapListener
        implements com.meiqia.meiqiasdk.third.photoview.d.g {
    final ImageShowActivity activity;

    ImageShowPhotoTapListener(ImageShowActivity activity) {
        this.activity = activity;
    }

    /**
     * Any tap on the photo closes the viewer.
     */
    @Override
    public void a(View view, float v, float v1) {
        activity.finish();
    }
}
