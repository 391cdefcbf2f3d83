/*
 * Parses first-tab data into a FirstPageDataBean, stores it on HomePageGoodsList4FirstTabFragment
 * and asks the fragment to build the page this request was made for. If the parse yields null,
 * only a fixed toast is shown; if the request fails, only the error message is shown as a toast.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.FirstPageDataBean;

import com.google.gson.Gson;

class FirstPageDataCallback extends JsonResponseHandler {

    final HomePageGoodsList4FirstTabFragment fragment;
    /**
     * The page number is fixed when the request is made and passed back to buildPage, so each
     * response builds the page that asked for it.
     */
    private final int page;

    FirstPageDataCallback(HomePageGoodsList4FirstTabFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onData(String data) {
        FirstPageDataBean result = new Gson().fromJson(data, FirstPageDataBean.class);
        if (result != null) {
            fragment.firstPageData = result;
            fragment.buildPage(fragment.firstPageData, page);
        } else {
            ToastUtils.showToast("获取数据失败");
        }
    }

    @Override
    public void onFailure(String statusCode, String error_msg) {
        ToastUtils.showToast(error_msg);
    }
}
