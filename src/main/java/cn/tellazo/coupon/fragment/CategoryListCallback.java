/*
 * Handles the category-list response for HomePageGoodsListFragment. It stores the parsed
 * categories on the fragment and then requests page 1 of goods. On failure it shows a confirm
 * dialog whose confirm button retries the category request.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.DialogUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

class CategoryListCallback extends JsonResponseHandler {
    final HomePageGoodsListFragment fragment;

    CategoryListCallback(HomePageGoodsListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onData(String data) {
        Type type = new CategoryListTypeToken(this).getType();
        fragment.categories = new Gson().fromJson(data, type);
        // This call comes after categories are set because page 1 of goods puts them in its first
        // row.
        fragment.loadGoods(1);
    }

    @Override
    public void onFailure(String statusCode, String error_msg) {
        DialogUtils.showConfirm("加载数据失败，请重试！", fragment.getActivity(), new RetryListener(CategoryListCallback.this));
    }
}
