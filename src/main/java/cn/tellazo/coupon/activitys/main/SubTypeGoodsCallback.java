/*
 * Loads one page of goods for SubTypeActivity. onStart clears the loading flag, and onData sets
 * it, wraps each parsed GoodsBean as a goods row and passes the page to goodsLoader. onFinish
 * reports failure only if onData never ran for this request.
 */
package cn.tellazo.coupon.activitys.main;

import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class SubTypeGoodsCallback extends JsonResponseHandler {
    final int page;
    final SubTypeActivity activity;

    SubTypeGoodsCallback(SubTypeActivity activity, int page) {
        super();
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onStart() {
        activity.loading = false;
    }

    @Override
    public void onData(String response) {
        activity.loading = true;
        ArrayList<Pair<Object, Object>> goodsItems = new ArrayList<>();
        Type listType = new SubTypeGoodsTypeToken().getType();
        ArrayList<GoodsBean> goods = new Gson().fromJson(response, listType);
        // A body that parses to null gives an empty page rather than a failure, because loading is
        // already set.
        if (goods != null) {
            for (GoodsBean bean : goods) {
                goodsItems.add(new Pair<Object, Object>(ItemViewType.FirstPageGoodsItemView, bean));
            }
        }
        activity.goodsLoader.onPageLoaded(page, goodsItems);
    }

    @Override
    public void onFinish() {
        if (!activity.loading) {
            activity.goodsLoader.onPageFailed(page);
        }
    }
}
