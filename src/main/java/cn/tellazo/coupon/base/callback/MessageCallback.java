/*
 * Reports the start of an operation, then either a success result string or an error message.
 */
package cn.tellazo.coupon.base.callback;

public interface MessageCallback {

    void onStart();

    void onSuccess(String result);

    void onError(String errMsg);
}
