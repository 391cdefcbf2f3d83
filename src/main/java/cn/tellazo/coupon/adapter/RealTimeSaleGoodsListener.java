/*
 * Opens the goods detail screen for one goods entry in the real-time sale row, passing the goods
 * id under the key id. The owning delegate's context must be an ActivityView.
 */
package cn.tellazo.coupon.adapter;

import android.os.Bundle;
import android.view.View;

import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.GoodsBean;

class RealTimeSaleGoodsListener implements View.OnClickListener {

    final RealTimeSaleItem owner;
    /**
     * The goods entry this slot was bound to.
     */
    final GoodsBean goods;

    RealTimeSaleGoodsListener(RealTimeSaleItem owner, GoodsBean goods) {
        this.owner = owner;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("id", goods.id);
        ((ActivityView) owner.context).jumpActivity(GoodsDetailActivity.class, bundle, true);
    }
}
