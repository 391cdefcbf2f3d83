/*
 * Continues the authorization flow from GoodsDetailConvertUrlCallback once an Alibc login
 * succeeds. It shows the go-authorize dialog on the parent's activity and, when the user confirms,
 * opens TaobaoAuthWebViewActivity with the stored URL and a fixed title.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;

import cn.tellazo.coupon.base.util.DialogUtils;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * {@link com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback} that opens the Taobao
 * authorization page after login.
 */
class GoodsDetailLoginCallback
        implements AlibcLoginCallback {

    final GoodsDetailConvertUrlCallback parent;
    final String url;

    GoodsDetailLoginCallback(GoodsDetailConvertUrlCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        DialogUtils.showGoTaobaoAuth(parent.activity, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", "淘宝授权");
            parent.activity.jumpActivity(TaobaoAuthWebViewActivity.class, bundle, false);
        });
    }

    /**
     * A failed login ends the flow with no message.
     */
    @Override
    public void onFailure(int i, String s) {

    }
}
