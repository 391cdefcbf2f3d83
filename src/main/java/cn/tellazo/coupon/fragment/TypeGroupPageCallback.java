/*
 * Loads the type-group list into the fragment's typeList and never leaves it null. It then selects
 * the first type or shows a fixed failure toast, and finally stops the pull-to-refresh spinner.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.ToastUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class TypeGroupPageCallback extends JsonResponseHandler {
    final TypeGroupPageFragment fragment;

    TypeGroupPageCallback(TypeGroupPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(String data) {
        Type listType = new TypeGroupListTypeToken(this).getType();
        fragment.typeList = new Gson().fromJson(data, listType);
        if (fragment.typeList == null) {
            fragment.typeList = new ArrayList<>();
        }
        // An empty list (a null parse becomes one) shows a failure toast instead of selecting a type.
        if (!fragment.typeList.isEmpty()) {
            fragment.selectFirstType();
        } else {
            ToastUtils.showToast("获取数据失败");
        }
        // The spinner is stopped only on this path; onFailure shows the message but does not touch
        // a running refresh.
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
    }
}
