package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.GoodsShareInfoBean;

import com.google.gson.Gson;

/**
 * Loads share info for MultiGoodsShareActivity; success stores it and shows it, failure passes
 * over the goods.
 */
class MultiGoodsShareInfoCallback extends JsonResponseHandler {

    final MultiGoodsShareActivity activity;

    MultiGoodsShareInfoCallback(MultiGoodsShareActivity multiGoodsShareActivity) {
        this.activity = multiGoodsShareActivity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // The parsed bean must be set on the activity before showShareInfo runs, since that method
        // reads it.
        activity.shareInfo = new Gson().fromJson(data, GoodsShareInfoBean.class);
        activity.showShareInfo();
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        // A failed request does not stop sharing; its goods is passed over and the rest are shared.
        activity.currentGoods.sharePicSaved = true;
        activity.prepareAndShare();
    }
}
