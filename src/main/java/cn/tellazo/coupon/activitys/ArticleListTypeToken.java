/*
 * Defines a subclass that captures the generic type ArrayList of SchoolPageBean.Artical, so Gson's
 * getType() returns the full list type when parsing a JSON array.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.model.SchoolPageBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ArticleListTypeToken extends TypeToken<ArrayList<SchoolPageBean.Artical>> {
    final NewFishMustSeeCallback callback;

    ArticleListTypeToken(NewFishMustSeeCallback newFishMustSeeCallback) {
        this.callback = newFishMustSeeCallback;
    }
}
