/*
 * Turns a deep link's json query parameter into a HotPointBean, marks it as opened through the
 * link and passes it to the splash activity's handler.
 */
package cn.tellazo.coupon.activitys;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.HotPointBean;
import cn.magicwindow.mlink.MLinkCallback;

import com.google.gson.Gson;

import java.util.Map;

class SplashJsonLinkCallback implements MLinkCallback {
    final SplashActivity activity;

    SplashJsonLinkCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Map<String, String> map, Uri uri, Context context) {
        String queryParameter = uri.getQueryParameter("json");
        LogUtils.e(this.activity.TAG, "***********mw json = " + queryParameter);
        // An absent or empty parameter does nothing, and no message is sent.
        if (!TextUtils.isEmpty(queryParameter)) {
            HotPointBean openBean = (HotPointBean) new Gson().fromJson(queryParameter, HotPointBean.class);
            if (openBean != null) {
                openBean.openByMW = true;
                LogUtils.e(this.activity.TAG, "***********mw jumpBean != null ");
                Message message = new Message();
                message.obj = openBean;
                message.what = 1;
                // The message carries what 1 with the bean as obj and is delivered after 100 ms
                // instead of being handled inline.
                this.activity.handler.sendMessageDelayed(message, 100);
            }
        }
    }
}
