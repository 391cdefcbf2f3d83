/*
 * Supplies the runtime Type ArrayList<OnTimeBuyTypeBean> that Gson needs to parse the time-slot
 * response into a typed list.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.OnTimeBuyTypeBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OnTimeSaleGoodsMainTypeToken extends TypeToken<ArrayList<OnTimeBuyTypeBean>> {
    final OnTimeSaleGoodsMainCallback callback;

    OnTimeSaleGoodsMainTypeToken(OnTimeSaleGoodsMainCallback callback) {
        this.callback = callback;
    }
}
