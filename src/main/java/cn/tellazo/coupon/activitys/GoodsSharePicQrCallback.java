/*
 * Turns the link conversion reply for GoodsSharePicActivity into a QR code image. A non-empty
 * reply is parsed with Gson, and its qcode_content is encoded at 100dp converted to pixels and
 * shown in codeImage; an empty reply shows a failure message. On a 403 whose message begins with
 * http, the message is used as a Taobao authorization URL. A logged-in user goes straight to
 * TaobaoAuthWebViewActivity for a result with code 1098. Anyone else goes through the Alibc login
 * first, where GoodsSharePicLoginCallback makes the same jump.
 */
package cn.tellazo.coupon.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.model.GoodsUrlConvertResultBean;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;

/**
 * {@link DialogResponseHandler} that builds the QR code of {@link GoodsSharePicActivity};
 * a 403 with an url asks for Taobao authorization.
 */
class GoodsSharePicQrCallback
        extends DialogResponseHandler {
    final GoodsSharePicActivity activity;

    GoodsSharePicQrCallback(GoodsSharePicActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);

        if(!TextUtils.isEmpty(data)) {
            GoodsUrlConvertResultBean bean = new Gson().fromJson(data, GoodsUrlConvertResultBean.class);
            // A null bean or an empty qcode_content leaves the code image unchanged and shows no
            // message.
            if(bean != null && !TextUtils.isEmpty(bean.qcode_content)) {
                try {
                    Bitmap bitmap = EncodingHandler.createQRCode(bean.qcode_content, DisplayUtils.dp2px(activity, 100.0F));
                    activity.codeImage.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            activity.show("获取淘宝商品分享信息失败，请重试");
        }
    }

    @Override
    public void onFailure(String code, String message) {
        // The superclass gets an empty message instead of the URL. code must be non-null, and the
        // http test ignores case.
        super.onFailure(code, "");
        if (code.equals("403")
                && !TextUtils.isEmpty(message)
                && message.toLowerCase().startsWith("http")) {
            String url = message;
            AlibcLogin login = AlibcLogin.getInstance();

            if (login.isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "淘宝授权");
                activity.jumpActivityForResult(TaobaoAuthWebViewActivity.class, bundle, 1098, false);
            } else {
                login.showLogin(new GoodsSharePicLoginCallback(this, url));
            }
        }
    }
}
