/*
 * Handles the reply to a goods link conversion for GoodsDetailActivity. A non-empty reply is
 * parsed with Gson and its click_url goes to openWithLogin, while an empty one shows a failure
 * message. A failure with code 403 whose message begins with http is treated as a Taobao
 * authorization URL. A logged-in Taobao user sees the go-authorize dialog straight away. Anyone
 * else is first shown the Alibc login, and GoodsDetailLoginCallback then continues to the same
 * dialog.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;
import android.text.TextUtils;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.util.DialogUtils;
import cn.tellazo.coupon.model.GoodsUrlConvertResultBean;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.gson.Gson;

/**
 * {@link DialogResponseHandler} that converts the goods url of {@link GoodsDetailActivity};
 * a 403 with an url asks for Taobao authorization.
 */
class GoodsDetailConvertUrlCallback
        extends DialogResponseHandler {
    final GoodsDetailActivity activity;

    GoodsDetailConvertUrlCallback(GoodsDetailActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        if(!TextUtils.isEmpty(data)) {
            GoodsUrlConvertResultBean bean = new Gson().fromJson(data, GoodsUrlConvertResultBean.class);
            // If parsing yields null, nothing happens and no message appears; only an empty reply
            // shows the failure text.
            if(bean != null) {
                activity.openWithLogin(bean.click_url);
            }
        }
        else {
            activity.show("获取淘宝商品链接失败，请重试");
        }
    }

    @Override
    public void onFailure(String code, String message) {
        // The superclass gets an empty message instead of the URL that message may carry.
        super.onFailure(code, "");
        if (code.equals("403")
                && !TextUtils.isEmpty(message)
                && message.toLowerCase().startsWith("http")) {
            String url = message;
            AlibcLogin login = AlibcLogin.getInstance();

            if (login.isLogin()) {
                // Confirming the dialog opens TaobaoAuthWebViewActivity with the URL and a fixed
                // authorization title in its bundle.
                DialogUtils.showGoTaobaoAuth(activity, () -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", "淘宝授权");
                    activity.jumpActivity(TaobaoAuthWebViewActivity.class, bundle, false);
                });
            } else {
                login.showLogin(new GoodsDetailLoginCallback(this, url));
            }
        }
    }
}
