/*
 * Captures the generic type ArrayList<OnTimeBuyTypeBean> so Gson can parse a JSON array into that
 * list.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.model.OnTimeBuyTypeBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OnTimeBuyTypeToken extends TypeToken<ArrayList<OnTimeBuyTypeBean>> {
}
