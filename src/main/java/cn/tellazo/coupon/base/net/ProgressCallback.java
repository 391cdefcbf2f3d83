/*
 * Adapts the HTTP library's string callback to a TransferListener for uploads and logs each stage
 * with the url. Start, progress, success, failure and cancel map to onStart, onProgress,
 * onSuccess, onError and onPause, and no path calls onFinish. A null listener is allowed, in which
 * case only the logs run.
 */
package cn.tellazo.coupon.base.net;

import cn.tellazo.coupon.base.callback.TransferListener;

 final class ProgressCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final TransferListener listener;
    final String url;

    ProgressCallback(TransferListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onCancelled() {
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onStart() {
        com.socks.library.KLog.e("HttpPostRequest*** 开始请求[" + System.currentTimeMillis() + "] url=" + url);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        // The log prints total before current, while onProgress receives current first: 300 of
        // 1000 bytes logs "1000/300" and calls onProgress(300, 1000).
        com.socks.library.KLog.e("HttpPostRequest*** onLoading [" + System.currentTimeMillis() + "] url=" + url + "--进度：" + total + "/" + current);
        if (listener != null) {
            listener.onProgress(current, total);
        }
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException httpException, String s) {
        com.socks.library.KLog.e("HttpPostRequest*** 请求失败[" + System.currentTimeMillis() + "] url=" + url + "--错误信息：" + s);
        if (listener != null) {
            listener.onError(s);
        }
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {

        com.socks.library.KLog.e("HttpPostRequest*** 请求成功[" + System.currentTimeMillis() + "] url=" + url + "--：结果：【size=" + responseInfo.result.length() + "】" + responseInfo.result);
        if (listener != null) {
            listener.onSuccess(responseInfo.result);
        }
    }
}
