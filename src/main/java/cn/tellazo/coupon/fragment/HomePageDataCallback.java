/*
 * Parses the home-page JSON into a FirstPageDataBean stored on the fragment, then has the fragment
 * bind its categories, or shows a failure toast when nothing was parsed.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.FirstPageDataBean;

import com.google.gson.Gson;

class HomePageDataCallback extends JsonResponseHandler {
    final HomePageFragment fragment;

    HomePageDataCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(String result) {
        // The field is assigned before the null check, so a null parse (for example from an empty
        // body) also clears earlier data.
        fragment.firstPageData = new Gson().fromJson(result, FirstPageDataBean.class);
        if (fragment.firstPageData != null) {
            fragment.bindCategories();
        } else {
            ToastUtils.showToast("获取数据失败");
        }
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        ToastUtils.showToast(msg);
    }
}
