/*
 * On a successful reply, flips the cached favorite flag locally without reading the reply body,
 * then refreshes the like icon.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

/**
 * {@link DialogResponseHandler} that toggles the favorite state of {@link GoodsDetailActivity}.
 */
class GoodsDetailFavoriteCallback
        extends DialogResponseHandler {
    final GoodsDetailActivity activity;

    GoodsDetailFavoriteCallback(GoodsDetailActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // Only the exact string "1" counts as a favorite. "1" becomes "0", and any other value
        // becomes "1". A null flag throws.
        activity.goods.is_favorite = activity.goods.is_favorite.equals("1") ? "0" : "1";
        activity.updateLikeIcon();
    }
}
