/*
 * Login result callback for WebViewActivity. Success passes the url captured at construction to
 * returnResultAndFinish, and failure shows a login-failed message.
 */
package cn.tellazo.coupon.activitys;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

class WebViewLoginCallback implements AlibcLoginCallback {
    final WebViewActivity activity;
    final String url;

    WebViewLoginCallback(WebViewActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public void onSuccess(int i, String str, String str2) {
        this.activity.returnResultAndFinish(this.url);
    }

    @Override
    public void onFailure(int i, String str) {
        this.activity.show("淘宝登录失败");
    }
}
