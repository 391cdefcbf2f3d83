/*
 * Gson TypeToken for ArrayList<CategoryBean>. A named subclass is needed because generic types are
 * erased at runtime, and Gson reads the full type from this class's declared superclass.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.CategoryBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * TypeToken subclass capturing ArrayList<CategoryBean> for Gson. The owner field is never read.
 */
class RecommendVideoCategoryListTypeToken extends TypeToken<ArrayList<CategoryBean>> {
    final RecommendVideoMainCallback owner;

    RecommendVideoCategoryListTypeToken(RecommendVideoMainCallback owner) {
        this.owner = owner;
    }
}
