/*
 * ResponseCallback that ignores every event except failure, which it logs. It suits a request that
 * needs a callback but whose result is not used.
 */
package cn.tellazo.coupon.base.net;

import cn.tellazo.coupon.base.callback.ResponseCallback;
import cn.tellazo.coupon.base.util.LogUtils;

/**
 * 空的回调，只在失败时打印日志
 */
public class LoggingResponseHandler implements ResponseCallback {
    /**
     * A no-op ResponseCallback. Only onFailure does anything, and it just logs the message.
     */
    public static final String TAG = "LoggingResponseHandler";

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onResponse(String responseInfo) {
    }

    @Override
    public void onFailure(String code, String message) {
        // The failure code is dropped; only the message reaches the log.
        LogUtils.e("请求失败", message);
    }

    @Override
    public void saveUserVars(final String vars) {
    }

    @Override
    public void onData(String data) {

    }

    @Override
    public void onRetry() {

    }
}
