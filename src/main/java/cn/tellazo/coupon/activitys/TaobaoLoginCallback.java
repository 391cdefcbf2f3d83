/*
 * Login result callback used while building a goods share. Success opens the authorization step
 * with the stored code, and failure shows a short login-failed message on the owning activity.
 */
package cn.tellazo.coupon.activitys;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

class TaobaoLoginCallback implements AlibcLoginCallback {
    final CreateGoodsShareInfoCallback callback;
    final String code;

    TaobaoLoginCallback(CreateGoodsShareInfoCallback createGoodsShareInfoCallback, String str) {
        this.callback = createGoodsShareInfoCallback;
        this.code = str;
    }

    @Override
    public void onSuccess(int i, String str, String str2) {
        this.callback.activity.openTaobaoAuth(this.code);
    }

    @Override
    public void onFailure(int i, String str) {
        this.callback.activity.show("淘宝登录失败");
    }
}
