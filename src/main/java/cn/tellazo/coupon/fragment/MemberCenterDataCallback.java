/*
 * Parses the member-center response and binds it, or shows a toast when parsing yields null. When
 * the request finishes, a running pull-to-refresh spinner is stopped.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.MemberCenterDataBean;

import com.google.gson.Gson;

class MemberCenterDataCallback extends JsonResponseHandler {
    final MemberCenterFragment fragment;

    MemberCenterDataCallback(MemberCenterFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onData(String data) {
        // The field is overwritten even with null, so a failed parse also drops the data held
        // before.
        fragment.data = new Gson().fromJson(data, MemberCenterDataBean.class);
        if (fragment.data != null)
            fragment.bindData();
        else ToastUtils.showToast("获取数据失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
