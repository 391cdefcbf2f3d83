/*
 * Opens the recommended-goods detail screen for one item, passing the item's id under the key
 * "id".
 */
package cn.tellazo.coupon.adapter;

import android.os.Bundle;
import android.view.View;

import cn.tellazo.coupon.activitys.recommend.RecommendGoodsDetailActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.RecommendGoodsInfoBean;

class RecommendGoodsClickListener implements View.OnClickListener {
    final RecommendWellSelectedDelegate owner;
    final RecommendGoodsInfoBean goods;

    RecommendGoodsClickListener(RecommendWellSelectedDelegate owner, RecommendGoodsInfoBean goods) {
        this.owner = owner;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // The owning delegate's context must implement ActivityView, or the cast on the jump line
        // throws ClassCastException when the row is tapped.
        Bundle bundle = new Bundle();
        bundle.putString("id", goods.id);
        ((ActivityView)owner.context).jumpActivity(RecommendGoodsDetailActivity.class, bundle, false);
    }
}
