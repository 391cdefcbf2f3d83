/*
 * Adapts the HTTP library's string callback to a ResponseCallback for GET requests and logs the
 * raw result. Success passes the body to onResponse and failure reports code "-3" to onFailure;
 * both paths then call onFinish.
 */
package cn.tellazo.coupon.base.net;

import cn.tellazo.coupon.base.util.LogUtils;

 final class GetRequestCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final cn.tellazo.coupon.base.callback.ResponseCallback listener;

    GetRequestCallback(cn.tellazo.coupon.base.callback.ResponseCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
        LogUtils.e("result", responseInfo.result);
        listener.onResponse(responseInfo.result);
        listener.onFinish();
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException httpException, String s) {
        LogUtils.e("请求失败:", s);
        listener.onFailure("-3", "请求失败！");
        listener.onFinish();
    }
}
