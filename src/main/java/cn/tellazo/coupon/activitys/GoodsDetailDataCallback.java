/*
 * Parses the goods reply with Gson into GoodsDetailActivity.goods, then calls bindGoods, which is
 * why the field is assigned first.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.Gson;

/**
 * {@link DialogResponseHandler} that parses the goods of {@link GoodsDetailActivity}.
 */
class GoodsDetailDataCallback
        extends DialogResponseHandler {
    final GoodsDetailActivity activity;

    GoodsDetailDataCallback(GoodsDetailActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // Gson returns null for an empty or null body, so goods can be null when bindGoods runs.
        activity.goods = new Gson().fromJson(data, GoodsBean.class);
        activity.bindGoods();
    }
}
