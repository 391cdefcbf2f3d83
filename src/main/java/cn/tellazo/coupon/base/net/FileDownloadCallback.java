/*
 * Adapts an xUtils file download callback to ResponseCallback. The start maps to onStart, a
 * finished download reports the saved file's path through onMessage, and a failure passes the
 * library's message to onWarning. onFinish is never called from here.
 */
package cn.tellazo.coupon.base.net;

import java.io.File;

import cn.tellazo.coupon.base.callback.ResponseCallback;

final class FileDownloadCallback extends com.lidroid.xutils.http.callback.RequestCallBack<File> {

    final ResponseCallback callback;

    FileDownloadCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        // Progress goes only to the superclass, because ResponseCallback has no progress hook.
        super.onLoading(total, current, isUploading);
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<File> responseInfo) {
        callback.onMessage(responseInfo.result.getPath());
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        callback.onWarning(msg);
    }

}
