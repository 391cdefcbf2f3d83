/*
 * Fills the share-earnings screen from the detail response: avatar, nickname, level, total amount,
 * pending amount, the invite QR image and the invite code. If the parse gives null, it shows an
 * error message instead.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.EarnShareDetailBean;

import com.google.gson.Gson;

class ShareEarningDetailCallback extends DialogResponseHandler {
    final ShareEarningActivity activity;

    ShareEarningDetailCallback(ShareEarningActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        EarnShareDetailBean detailBean = new Gson().fromJson(data, EarnShareDetailBean.class);
        if (detailBean != null) {
            activity.imageLoader.loadImage(activity.headPic, detailBean.logo);
            activity.name.setText(detailBean.nickname);
            activity.level.setText(detailBean.level_txt);
            activity.earnMoney.setText(detailBean.all_money);
            activity.willEarn.setText("还有" + detailBean.month_money + "元即将到账");
            // The QR image does not come from the response. It is built from a fixed URL with the
            // current user's token as a query parameter, so activity.userInfo must already be set.
            activity.imageLoader.loadImage(activity.code, AppConfig.userQrUrl + "?token=" + activity.userInfo.token);
            activity.codeTxt.setText("邀请码 " + detailBean.iv_code);
        } else {
            activity.show("对不起，获取用户数据失败");
        }
    }
}
