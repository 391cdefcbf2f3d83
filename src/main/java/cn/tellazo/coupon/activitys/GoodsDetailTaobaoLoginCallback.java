/*
 * Waits for an Alibc login to finish, then opens the stored URL through
 * GoodsDetailActivity.openUrl. If the login fails, it shows a login-failed message instead.
 */
package cn.tellazo.coupon.activitys;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * {@link AlibcLoginCallback} that opens the url in {@link GoodsDetailActivity} after login.
 */
class GoodsDetailTaobaoLoginCallback
        implements AlibcLoginCallback {
    final GoodsDetailActivity activity;
    final String url;

    GoodsDetailTaobaoLoginCallback(GoodsDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        activity.openUrl(url);
    }

    @Override
    public void onFailure(int i, String s) {
        activity.show("淘宝登录失败");
    }
}
