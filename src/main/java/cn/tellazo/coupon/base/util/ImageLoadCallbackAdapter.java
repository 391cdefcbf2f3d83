package cn.tellazo.coupon.base.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.b.a.b.a.b_2;

import cn.tellazo.coupon.base.callback.ImageLoadCallback;

/**
 * Adapts the image loader's listener to ImageLoadCallback; every handler skips work when callback
 * is null and casts the view to ImageView.
 */
class ImageLoadCallbackAdapter implements com.b.a.b.f.a_2{

    final ImageLoadCallback callback;
    final ImageLoader owner;

    ImageLoadCallbackAdapter(ImageLoader owner, ImageLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void a(String s, View view, b_2 failReason) {
        if(callback != null){
            callback.loadImage((ImageView)view, s);
        }
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        if(callback != null){
            callback.onBitmapLoaded((ImageView)view, s, bitmap);
        }
    }

    @Override
    public void a(String s, View view) {

    }

    @Override
    public void b(String s, View view) {

    }
}
