/*
 * Adapts an xUtils string request callback to ResponseCallback. The start is forwarded, a
 * successful body is logged and handed to onResponse, and a failure becomes onFailure with code
 * -3. Every outcome then ends with onFinish, so the caller always gets exactly one finishing call
 * after the result.
 */
package cn.tellazo.coupon.base.net;

import cn.tellazo.coupon.base.callback.ResponseCallback;
import cn.tellazo.coupon.base.util.LogUtils;

final class StringRequestCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final ResponseCallback callback;

    StringRequestCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {

        LogUtils.e("result", responseInfo.result);

        callback.onResponse(responseInfo.result);

        // onFinish follows onResponse, so everything JsonResponseHandler dispatches from the body
        // has run by the time it fires.
        callback.onFinish();
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        LogUtils.e("请求失败:", msg);
        // The HttpException is dropped; callers distinguish this transport failure only by code
        // -3.
        callback.onFailure("-3", "请求失败！");
        callback.onFinish();
    }
}
