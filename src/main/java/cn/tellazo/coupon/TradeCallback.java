/*
 * Result callback for opening a trade page. Success is logged at debug level and every failure is
 * logged with its code and message. Only code -1 also shows the message as a toast.
 */
package cn.tellazo.coupon;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.ToastUtils;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

final class TradeCallback implements AlibcTradeCallback {
    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
        LogUtils.d(WellCouponApplication.TAG, "request success");
    }

    @Override
    public void onFailure(int code, String msg) {
        LogUtils.e(WellCouponApplication.TAG, "code=" + code + ", msg=" + msg);

        if(code==-1) {
            ToastUtils.showToast(msg);
        }
    }
}
