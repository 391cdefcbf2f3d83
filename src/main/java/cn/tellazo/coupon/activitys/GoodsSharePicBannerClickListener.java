/*
 * Fills each XBanner page by loading the image URL at the matching position in the supplied list
 * into that page's view, using GoodsSharePicActivity's image loader.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

/**
 * Loads the banner images of {@link GoodsSharePicActivity}.
 */
class GoodsSharePicBannerClickListener
        implements XBanner.XBannerAdapter {

    final GoodsSharePicActivity activity;
    final ArrayList images;

    GoodsSharePicBannerClickListener(GoodsSharePicActivity activity, ArrayList images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void loadBanner(XBanner banner, View view, int position) {
        // The list is untyped, so each element must be a String and each page view an ImageView,
        // or the casts throw.
        activity.imageLoader
                .loadImage((ImageView) view, (String) images
                        .get(position));
    }
}
