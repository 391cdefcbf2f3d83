/*
 * Captures ArrayList<TypeGroupPageBean.TypeGroupBean> as a full generic type so that Gson can
 * parse the type-group JSON array.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.TypeGroupPageBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TypeGroupListTypeToken extends TypeToken<ArrayList<TypeGroupPageBean.TypeGroupBean>> {
    final TypeGroupPageCallback owner;

    TypeGroupListTypeToken(TypeGroupPageCallback owner) {
        this.owner = owner;
    }
}
