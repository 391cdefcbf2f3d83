/*
 * Adapts the HTTP library's string callback for POST requests, logging start, success with the
 * result size, and failure, each with a timestamp and the url. Success hands the body to
 * onResponse and failure reports code "-3" with a fixed retry message; each path then calls
 * onFinish.
 */
package cn.tellazo.coupon.base.net;

 final class LoggingCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final String url;
    final cn.tellazo.coupon.base.callback.ResponseCallback listener;

    LoggingCallback(String url, cn.tellazo.coupon.base.callback.ResponseCallback listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        com.socks.library.KLog.e("HttpPostRequest*** 开始请求[" + System.currentTimeMillis() + "] url=" + url);
        listener.onStart();
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {

        String result = responseInfo.result;
        com.socks.library.KLog.e("HttpPostRequest*** 请求成功[" + System.currentTimeMillis() + "] url=" + url + "--：结果：【size=" + result.length() + "】" + result);

        // onFinish runs after onResponse, so a handler such as DialogResponseHandler has processed
        // the reply before its dialog is cancelled.
        listener.onResponse(result);
        listener.onFinish();
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException httpException, String s) {
        com.socks.library.KLog.e("HttpPostRequest*** 请求失败[" + System.currentTimeMillis() + "] url=" + url + "--错误信息：" + s);
        listener.onFailure("-3", "网络开小差啦，请重试呦。。。");
        listener.onFinish();
    }
}
