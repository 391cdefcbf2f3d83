/*
 * Loads one page of recommended goods. onStart clears the fragment's loading flag. onData sets it
 * and gives the parsed goods to the fragment's paginator as (RecommendWellSelectedItemView, goods)
 * pairs. onFinish makes the list visible and marks the page failed if onData never ran.
 */
package cn.tellazo.coupon.fragment;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.RecommendGoodsInfoBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class RecommendGoodsListCallback extends JsonResponseHandler {
    final RecommendGoodsListFragment fragment;
    final int page;

    RecommendGoodsListCallback(RecommendGoodsListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onStart() {
        fragment.loading = false;
    }

    @Override
    public void onData(String result) {
        // The flag is set before parsing, so an empty or null body still counts as a loaded, empty
        // page and not as a failure.
        fragment.loading = true;
        ArrayList<Pair> items = new ArrayList<>();
        Type type = new RecommendGoodsListTypeToken(this).getType();
        ArrayList<RecommendGoodsInfoBean> goodsList = new Gson().fromJson(result, type);
        if (goodsList != null) {
            for (RecommendGoodsInfoBean goods : goodsList) {
                items.add(new Pair(ItemViewType.RecommendWellSelectedItemView, goods));

            }
        }
        fragment.paginator.onPageLoaded(page, items);
    }

    @Override
    public void onFinish() {
        fragment.listView.setVisibility(View.VISIBLE);
        if (!fragment.loading) {
            fragment.paginator.onPageFailed(page);
        }
    }
}
