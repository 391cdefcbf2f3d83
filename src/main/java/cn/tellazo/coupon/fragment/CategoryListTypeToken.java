package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.CategoryBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * TypeToken subclass capturing ArrayList<CategoryBean> for Gson. The owner field is never read.
 */
class CategoryListTypeToken extends TypeToken<ArrayList<CategoryBean>> {
    final RecommendVideoMainCallback owner;

    CategoryListTypeToken(RecommendVideoMainCallback owner) {
        this.owner = owner;
    }
}
