/*
 * Receives image-load results for the multi-goods share screen. On success it puts the bitmap into
 * the target view and then asks the activity to save the share picture. The loadImage callback
 * only logs the given string as a failed load.
 */
package cn.tellazo.coupon.activitys;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.tellazo.coupon.base.callback.ImageLoadCallback;
import cn.tellazo.coupon.base.util.LogUtils;

class MultiGoodsShareImageLoadListener implements ImageLoadCallback {
    final MultiGoodsShareActivity activity;

    MultiGoodsShareImageLoadListener(MultiGoodsShareActivity multiGoodsShareActivity) {
        this.activity = multiGoodsShareActivity;
    }

    @Override
    public void loadImage(ImageView view, String s) {
        LogUtils.e("aaa", "***pic load failed = " + s);
    }

    @Override
    public void onBitmapLoaded(ImageView view, String s, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        activity.saveSharePic();
    }
}
