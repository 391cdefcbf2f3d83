/*
 * Handles the category request for the recommended video screen. A successful body is parsed as an
 * ArrayList of CategoryBean and handed to the fragment's bindCategories. A failure only toasts the
 * message.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.CategoryBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class RecommendVideoMainCallback extends JsonResponseHandler {
    final RecommendVideoMainFragment fragment;

    RecommendVideoMainCallback(RecommendVideoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        Type listType = new RecommendVideoCategoryListTypeToken(this).getType();
        // A JSON null body parses to null, and that null is passed to bindCategories as it is.
        ArrayList<CategoryBean> categories = new Gson().fromJson(data, listType);
        fragment.bindCategories(categories);
    }

    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
    }
}
