/*
 * Captures the generic type ArrayList<GoodsBean> so that GoodsPageCallback can have Gson parse a
 * JSON goods array into typed items.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class GoodsListTypeToken extends TypeToken<ArrayList<GoodsBean>> {
    final GoodsPageCallback owner;

    GoodsListTypeToken(GoodsPageCallback owner) {
        this.owner = owner;
    }
}
