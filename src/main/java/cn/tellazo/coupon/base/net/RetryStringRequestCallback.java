/*
 * Adapts an xUtils string request callback to ResponseCallback. On success it logs the body and
 * passes it to onResponse; on failure it reports code -3 with a fixed message. Both paths end with
 * onFinish. Its behaviour matches StringRequestCallback exactly.
 */
package cn.tellazo.coupon.base.net;

import cn.tellazo.coupon.base.callback.ResponseCallback;
import cn.tellazo.coupon.base.util.LogUtils;

final class RetryStringRequestCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final ResponseCallback callback;

    RetryStringRequestCallback(ResponseCallback callback) {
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

        // onResponse runs synchronously first, so any onData it triggers has already completed
        // when onFinish fires.
        callback.onFinish();
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        LogUtils.e("请求失败:", msg);
        // The library's exception and message reach only the log; the ResponseCallback sees only
        // -3, which is distinct from the -1 parse code.
        callback.onFailure("-3", "请求失败！");
        callback.onFinish();
    }
}
