package cn.tellazo.coupon.activitys;

import android.text.TextUtils;
import android.view.View;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.GoodsDetailInfoFromTaobaoBean;

import com.google.gson.Gson;

/**
 * {@link cn.tellazo.coupon.base.net.LoggingResponseHandler} that shows the Taobao detail html
 * of {@link GoodsDetailActivity}.
 */
class GoodsDetailHtmlCallback
        extends cn.tellazo.coupon.base.net.LoggingResponseHandler {
    final GoodsDetailActivity activity;

    GoodsDetailHtmlCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseString) {
        // The raw response is logged before parsing, so it appears even when the content is empty.
        LogUtils.e("aaaa", "***** data = " + responseString);
        GoodsDetailInfoFromTaobaoBean bean = new Gson().fromJson(responseString, GoodsDetailInfoFromTaobaoBean.class);
        // A missing bean, data or description keeps the detail frame hidden and the web view
        // untouched.
        if(bean != null && bean.data != null && !TextUtils.isEmpty(bean.data.pcDescContent)) {
            activity.detailFrame.setVisibility(View.VISIBLE);
            // Protocol-relative sources become http, fixed sizes such as size="790x1200" become
            // full width, and max-width styles are dropped, so the page fits the phone.
            String htmlString = bean
                    .data.pcDescContent
                    .replaceAll(" src=\"//", " src=\"http://")
                    .replaceAll(" size=\"[0-9]{2,4}(x|X)[0-9]{2,4}\"", " width=\"100%\"")
                    .replaceAll(" style=\"max-width:[^\"]*\"", " ");
            // Loading with a base URL call and UTF-8 encoding hands the string to the web view as it is.
            activity.webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
        }
    }
}
