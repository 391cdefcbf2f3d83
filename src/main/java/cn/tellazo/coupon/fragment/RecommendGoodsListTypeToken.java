/*
 * Produces the runtime Type ArrayList<RecommendGoodsInfoBean>, which Gson needs to parse
 * recommended-goods pages into a typed list.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.RecommendGoodsInfoBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RecommendGoodsListTypeToken extends TypeToken<ArrayList<RecommendGoodsInfoBean>> {
    final RecommendGoodsListCallback callback;

    RecommendGoodsListTypeToken(RecommendGoodsListCallback callback) {
        this.callback = callback;
    }
}
