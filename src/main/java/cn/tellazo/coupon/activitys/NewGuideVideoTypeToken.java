/*
 * Subclass that captures ArrayList of NewGuideVideoBean so Gson can parse a guide response
 * directly into video beans; it keeps its creating callback.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.model.NewGuideVideoBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewGuideVideoTypeToken extends TypeToken<ArrayList<NewGuideVideoBean>> {
    final NewGuideCallback callback;

    NewGuideVideoTypeToken(NewGuideCallback newGuideCallback) {
        this.callback = newGuideCallback;
    }
}
