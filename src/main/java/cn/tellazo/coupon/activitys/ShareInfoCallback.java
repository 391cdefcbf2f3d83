/*
 * Handles the reply to the share-info request. On success it parses the JSON into a
 * GoodsShareInfoBean, stores it on the activity and binds it to the screen. A 403 failure whose
 * message is a URL starts authorization with that URL, first showing the Alibc login when no one
 * is logged in. Any other failure only shows the message.
 */
package cn.tellazo.coupon.activitys;

import android.text.TextUtils;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.GoodsShareInfoBean;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.gson.Gson;

class ShareInfoCallback extends DialogResponseHandler {
    final CreateShareActivity activity;

    ShareInfoCallback(CreateShareActivity activity, DialogView dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        activity.goodsShareInfo = new Gson().fromJson(data, GoodsShareInfoBean.class);
        activity.bindGoodsInfo();
    }

    @Override
    public void onFailure(String code, String msg) {
        if (code.equals("403") && !TextUtils.isEmpty(msg) && msg.toLowerCase().startsWith("http")) {
            if (activity.taobaoInstalled) {
                if (AlibcLogin.getInstance().isLogin()) {
                    activity.startTaobaoAuth(msg);
                } else {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    alibcLogin.showLogin(new AlibcLoginResultCallback(this, msg));
                }
            } else {
                activity.show("您没有安装手机淘宝");
            }
        } else {
            activity.show(msg);
        }
    }
}
