/*
 * Receives the outcome of the asynchronous trade SDK setup started in
 * WellCouponApplication.initTradeSdk. Success and failure are both only logged, the failure
 * together with its message.
 */
package cn.tellazo.coupon;

import cn.tellazo.coupon.base.util.LogUtils;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

class TradeInitCallback implements AlibcTradeInitCallback {
    final WellCouponApplication application;

    TradeInitCallback(WellCouponApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess() {
        LogUtils.e("AAA", "aliBaichuan init success");
    }

    @Override
    public void onFailure(int code, String msg) {

        LogUtils.e("AAA", "aliBaichuan init failure : " + msg);
    }
}
