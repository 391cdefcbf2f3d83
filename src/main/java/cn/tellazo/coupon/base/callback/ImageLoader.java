/*
 * Declares three ways to put an image URL into an ImageView: plain, with an ImageLoadCallback, or
 * through displayCircle.
 */
package cn.tellazo.coupon.base.callback;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView view, String imageUrl);

    void displayWithCallback(ImageView imageView, String imageUrl, ImageLoadCallback callback);

    void displayCircle(ImageView imageView, String imageUrl);


}
