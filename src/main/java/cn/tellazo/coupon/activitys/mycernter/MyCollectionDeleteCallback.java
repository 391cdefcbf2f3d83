/*
 * Runs after the server accepts a favourite's removal and refreshes the list.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

/**
 * Reloads the favourites once a goods has been taken off them.
 */
class MyCollectionDeleteCallback extends DialogResponseHandler {
    final MyCollectionActivity activity;

    MyCollectionDeleteCallback(MyCollectionActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // Starts again from page 1 instead of removing the row locally.
        activity.loadGoods(1);
    }
}
