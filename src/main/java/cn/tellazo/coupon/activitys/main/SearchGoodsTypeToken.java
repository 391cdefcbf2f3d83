/*
 * Captures the generic type ArrayList<GoodsBean> so Gson can parse a JSON array.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SearchGoodsTypeToken extends TypeToken<ArrayList<GoodsBean>> {
}
