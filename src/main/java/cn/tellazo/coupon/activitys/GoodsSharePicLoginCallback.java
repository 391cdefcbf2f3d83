/*
 * After an Alibc login started by GoodsSharePicQrCallback succeeds, opens
 * TaobaoAuthWebViewActivity directly, with no confirm dialog, passing the URL and a fixed title.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * {@link com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback} that opens the Taobao
 * authorization page after login.
 */
class GoodsSharePicLoginCallback
        implements AlibcLoginCallback {

    final GoodsSharePicQrCallback parent;
    final String url;

    GoodsSharePicLoginCallback(GoodsSharePicQrCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "淘宝授权");
        // Request code 1098 is the same one GoodsSharePicQrCallback uses, so the activity gets one
        // result code from either path.
        parent.activity.jumpActivityForResult(TaobaoAuthWebViewActivity.class, bundle, 1098, false);
    }

    /**
     * A failed login does nothing.
     */
    @Override
    public void onFailure(int i, String s) {

    }
}
