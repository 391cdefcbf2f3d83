/*
 * Reports that an ImageItem was selected, or that an image identified by an int was deleted.
 */
package cn.tellazo.coupon.base.callback;

import com.nui.multiphotopicker.model.ImageItem;

public interface ImagePickCallback {
    void onImageSelected(ImageItem image);

    void onImageDeleted(int imageNum);
}
