/*
 * Implements MessageCallback with empty methods, for callers that must pass a callback but ignore
 * its events.
 */
package cn.tellazo.coupon.base.net;

import cn.tellazo.coupon.base.callback.MessageCallback;

public class EmptyResponseHandler implements MessageCallback {

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onError(String msg) {

    }
}
