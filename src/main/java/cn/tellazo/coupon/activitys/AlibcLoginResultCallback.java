/*
 * Resumes the share flow after the Alibc login dialog: success starts authorization with the saved
 * URL on the parent's activity, and failure shows a login-failed message.
 */
package cn.tellazo.coupon.activitys;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

class AlibcLoginResultCallback implements AlibcLoginCallback {
    final ShareInfoCallback parent;
    final String url;

    AlibcLoginResultCallback(ShareInfoCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        this.parent.activity.startTaobaoAuth(this.url);
    }

    @Override
    public void onFailure(int i, String s) {
        this.parent.activity.show("淘宝登录失败");
    }
}
