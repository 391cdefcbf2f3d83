/*
 * Alibc login callback that ignores both outcomes, for callers that need no login result.
 */
package cn.tellazo.coupon;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

final class EmptyLoginCallback implements AlibcLoginCallback {
    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onSuccess(int result, String openId, String nick) {

    }
}
