/*
 * Captures ArrayList<GoodsBean> as a runtime Type, so Gson can build a typed goods list for each
 * timed-buy page.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OnTimeBuyGoodsListTypeToken extends TypeToken<ArrayList<GoodsBean>> {
    final OnTimeBuyGoodsListCallback callback;

    OnTimeBuyGoodsListTypeToken(OnTimeBuyGoodsListCallback callback) {
        this.callback = callback;
    }
}
