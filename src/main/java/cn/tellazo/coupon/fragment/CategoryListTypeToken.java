/*
 * Captures the full generic type ArrayList<CategoryBean> so that Gson can parse a JSON array into
 * category beans.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.CategoryBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CategoryListTypeToken extends TypeToken<ArrayList<CategoryBean>> {
    final CategoryListCallback owner;

    CategoryListTypeToken(CategoryListCallback owner) {
        this.owner = owner;
    }
}
