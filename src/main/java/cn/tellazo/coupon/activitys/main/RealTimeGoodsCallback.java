/*
 * Loads one page of real-time sale goods. onStart clears the activity's loading flag, and onData
 * sets it, turns each parsed GoodsBean into a goods row and passes the page to the activity's
 * load-more helper. onFinish reports the page as failed only when onData never ran for this
 * request.
 */
package cn.tellazo.coupon.activitys.main;

import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.GoodsArrayListBean;
import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.Gson;

import java.util.ArrayList;

class RealTimeGoodsCallback extends JsonResponseHandler {
    final int page;
    final RealTimeSaleActivity activity;

    RealTimeGoodsCallback(RealTimeSaleActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onStart() {
        activity.loading = false;
    }

    @Override
    public void onData(String response) {
        // Set before parsing, so a body that yields no goods still counts as loaded rather than
        // failed.
        activity.loading = true;
        ArrayList<Pair<Object, Object>> goodsItems = new ArrayList<>();
        // 解析返回json内容为GoodsArrayListBean 对象
        GoodsArrayListBean goodsBeans = new Gson().fromJson(response, GoodsArrayListBean.class);
        // A null body, or a goods list that is missing or empty, still reaches onPageLoaded, with
        // zero rows.
        if (goodsBeans != null) {
            if (goodsBeans.goods != null && !goodsBeans.goods.isEmpty()) {
                for (GoodsBean bean : goodsBeans.goods) {
                    goodsItems.add(new Pair<Object, Object>(ItemViewType.FirstPageGoodsItemView, bean));
                }
            }
        }
        activity.loadMoreHelper.onPageLoaded(page, goodsItems);
    }

    @Override
    public void onFinish() {
        if (!activity.loading) {
            activity.loadMoreHelper.onPageFailed(page);
        }
    }
}
