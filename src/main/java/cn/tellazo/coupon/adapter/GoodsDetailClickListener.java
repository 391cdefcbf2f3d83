/*
 * Opens the goods detail screen for one goods item, passing only its id. The delegate's context
 * must implement ActivityView, and the bundle is sent even when the id is null or empty.
 */
package cn.tellazo.coupon.adapter;

import android.os.Bundle;
import android.view.View;

import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.GoodsBean;

class GoodsDetailClickListener implements View.OnClickListener {
    final FirstPageCrazyBuyItemDelegate adapter;
    final GoodsBean goods;

    GoodsDetailClickListener(FirstPageCrazyBuyItemDelegate adapter, GoodsBean goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", goods.id);
        ((ActivityView) adapter.context).jumpActivity(GoodsDetailActivity.class, bundle, true);
    }
}
