/*
 * Handles an incoming deep link for the splash screen. It reads the json query parameter,
 * URL-decodes it as UTF-8 and parses it into a HotPointBean. When the bean has link_type 3 and a
 * href, the href is saved as the invite code. It then builds the intent to MainActivity from the
 * link parameters, whether or not that step succeeded.
 */
package cn.tellazo.coupon.activitys;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.model.HotPointBean;
import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.MLinkIntentBuilder;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

class SplashDeepLinkCallback implements MLinkCallback {
    final SplashActivity activity;

    SplashDeepLinkCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Map<String, String> map, Uri uri, Context context) {
        LogUtils.e(this.activity.TAG, "***********mw execute = " + uri.toString());
        String queryParameter = uri.getQueryParameter("json");
        try {
            String decode = URLDecoder.decode(queryParameter, "utf-8");
            HotPointBean hotPointBean = (HotPointBean) new Gson().fromJson(decode, HotPointBean.class);
            // link type "3" carries an invite code in href
            if (!(hotPointBean == null || TextUtils.isEmpty(hotPointBean.link_type) || !hotPointBean.link_type.equals("3") || TextUtils.isEmpty(hotPointBean.href))) {
                // For example, link_type 3 with href ABC123 stores ABC123 under inviteCode; any
                // other type stores nothing.
                PrefsUtils.putString("inviteCode", hotPointBean.href);
            }
        } catch (UnsupportedEncodingException | RuntimeException e) {
            e.printStackTrace();
        }
        MLinkIntentBuilder.buildIntent(map, context, MainActivity.class);
    }
}
