/*
 * Subclass that captures ArrayList of SchoolPageBean.Artical so Gson can parse a video-guide
 * response as articles; it keeps the callback that created it.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.model.SchoolPageBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewGuideArticleTypeToken extends TypeToken<ArrayList<SchoolPageBean.Artical>> {
    final NewGuideCallback callback;

    NewGuideArticleTypeToken(NewGuideCallback newGuideCallback) {
        this.callback = newGuideCallback;
    }
}
