/*
 * Loads one page of goods for the timed-buy list. onStart clears the fragment's loading flag.
 * onData sets the flag, parses the goods and hands them to the load-more helper as item pairs.
 * onFinish shows the list and reports the page as failed if no data arrived.
 */
package cn.tellazo.coupon.fragment;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class OnTimeBuyGoodsListCallback extends JsonResponseHandler {
    final OnTimeBuyGoodsListFragment fragment;
    final int page;

    OnTimeBuyGoodsListCallback(OnTimeBuyGoodsListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onStart() {
        // Clearing the flag first means that a request which ends without onData leaves loading
        // false, and onFinish turns that into onPageFailed.
        fragment.loading = false;
    }

    @Override
    public void onData(String result) {
        fragment.loading = true;
        ArrayList<Pair> items = new ArrayList<>();
        Type type = new OnTimeBuyGoodsListTypeToken(this).getType();
        ArrayList<GoodsBean> goodsList = new Gson().fromJson(result, type);
        if (goodsList != null) {
            for (GoodsBean goods : goodsList) {
                items.add(new Pair(ItemViewType.FirstPageGoodsItemView, goods));

            }
        }
        fragment.loadMoreHelper.onPageLoaded(page, items);
    }

    @Override
    public void onFinish() {
        fragment.listView.setVisibility(View.VISIBLE);
        if (!fragment.loading) {
            fragment.loadMoreHelper.onPageFailed(page);
        }
    }
}
