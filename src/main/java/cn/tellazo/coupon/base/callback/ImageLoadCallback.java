/*
 * Reports a loaded Bitmap together with its ImageView and URL, and accepts requests to load a URL
 * into a view.
 */
package cn.tellazo.coupon.base.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoadCallback {
    void onBitmapLoaded(ImageView imageView, String imageUrl, Bitmap bitmap);

    void loadImage(ImageView imageView, String imageUrl);
}
