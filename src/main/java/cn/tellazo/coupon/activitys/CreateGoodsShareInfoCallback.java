/*
 * Handles the server reply for one goods' share info. On success the JSON is parsed into the
 * activity's goodsShareInfo and then bound to the screen. On failure, a 403 whose message is a
 * link leads into Taobao login or authorization, and any other error is shown as text.
 */
package cn.tellazo.coupon.activitys;

import android.text.TextUtils;

import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.model.GoodsShareInfoBean;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.gson.Gson;

class CreateGoodsShareInfoCallback extends DialogResponseHandler {
    final CreateGoodsShareActivity activity;

    CreateGoodsShareInfoCallback(CreateGoodsShareActivity createGoodsShareActivity, DialogView iView) {
        super(iView);
        this.activity = createGoodsShareActivity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        activity.goodsShareInfo = new Gson().fromJson(data, GoodsShareInfoBean.class);
        activity.bindGoodsInfo();
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        // A 403 counts as an authorization link only if its message starts with "http" in any
        // case. A message beginning "HTTPS" qualifies, while a plain 403 text falls through to the
        // message display below.
        if (errorCode.equals("403") && !TextUtils.isEmpty(errorMsg) && errorMsg.toLowerCase().startsWith("http")) {
            if (activity.taobaoInstalled) {
                if (AlibcLogin.getInstance().isLogin()) {
                    activity.openTaobaoAuth(errorMsg);
                } else {
                    // When no user is logged in, login runs first, and the link is handed to
                    // TaobaoLoginCallback so it can still be used afterwards.
                    AlibcLogin.getInstance().showLogin(new TaobaoLoginCallback(this, errorMsg));
                }
            } else {
                activity.show("您没有安装手机淘宝");
            }

        } else {
            activity.show(errorMsg);
        }
    }
}
