/*
 * StringRequestCallback drives it as onStart, then onResponse with the raw body or onFailure with
 * a code, then onFinish. JsonResponseHandler then splits a body into saveUserVars and onData.
 */
package cn.tellazo.coupon.base.callback;

public interface ResponseCallback {
    void onStart();

    void onFinish();

    /**
     * 收到服务器返回的原始数据
     */
    void onResponse(String responseInfo);


    /**
     * @param msg
     */
    void onWarning(String msg);

    /**
     * @param msg
     */
    void onMessage(String msg);

    void onRetry();

    /**
     * 请求失败
     */
    void onFailure(String code, String message);

    /**
     * 处理返回的vars数据
     */
    void saveUserVars(final String varsData);

    /**
     * 返回的data数据
     */
    void onData(String data);
}
