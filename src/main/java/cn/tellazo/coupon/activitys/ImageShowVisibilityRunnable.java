package cn.tellazo.coupon.activitys;

import android.view.View;

/**
 * {@link Runnable} that shows the picture view of {@link ImageShowActivity}.
 */
class ImageShowVisibilityRunnable
        implements Runnable {
    final ImageShowActivity activity;

    ImageShowVisibilityRunnable(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Shows the picture view when posted, such as after a delay.
        activity.picView.setVisibility(View.VISIBLE);
    }
}
