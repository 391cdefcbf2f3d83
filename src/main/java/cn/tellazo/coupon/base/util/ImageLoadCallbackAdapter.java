/*
 * Wraps an app-level ImageLoadCallback so that it can be registered as a Universal Image Loader
 * listener. The loader calls these methods with the image URI and target view. Completion and
 * failure are forwarded to the callback, while start and cancel events are dropped. A null
 * callback turns every event into a no-op.
 */
package cn.tellazo.coupon.base.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;

import cn.tellazo.coupon.base.callback.ImageLoadCallback;

class ImageLoadCallbackAdapter implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener{

    final ImageLoadCallback callback;
    final ImageLoader owner;

    ImageLoadCallbackAdapter(ImageLoader owner, ImageLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        // On failure, the view and URI are handed back through callback.loadImage. The view is
        // cast to ImageView, so it must be one or this throws.
        if(callback != null){
            callback.loadImage((ImageView)view, s);
        }
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        if(callback != null){
            callback.onBitmapLoaded((ImageView)view, s, bitmap);
        }
    }

    /**
     * Start and cancel carry no action, so the callback never learns that a load was cancelled.
     */
    @Override
    public void onLoadingStarted(String s, View view) {

    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
