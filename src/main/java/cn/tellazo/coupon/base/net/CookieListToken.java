/*
 * Captures the generic type ArrayList<CustomCookieBean> so Gson can rebuild stored cookie lists.
 */
package cn.tellazo.coupon.base.net;

import cn.tellazo.coupon.model.CustomCookieBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

 final  class CookieListToken extends TypeToken<ArrayList<CustomCookieBean>> {

}
