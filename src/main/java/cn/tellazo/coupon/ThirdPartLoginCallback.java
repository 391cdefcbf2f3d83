/*
 * Handles the server's answer to a third-party login. When the reply parses to a UserInfoBean, it
 * starts the token update, saves the user, opens MainPageActivity and finishes all tracked
 * activities. Error code "402" leads instead to RegisterActivity. Before that jump, the social
 * profile is stored in preferences and a flag records which platform it came from.
 */
package cn.tellazo.coupon;

import android.os.Bundle;

import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.model.ThridPartLoginUserInfoBean;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.coupon.services.MyIntentService;
import cn.tellazo.fpr.activitys.login.RegisterActivity;

import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdPartLoginCallback extends DialogResponseHandler {
    final LoginAuthListener loginListener;
    final ThridPartLoginUserInfoBean userInfo;
    final Map extraData;
    final SHARE_MEDIA shareMedia;

    ThirdPartLoginCallback(LoginAuthListener loginListener, DialogView dialogView, ThridPartLoginUserInfoBean userInfo, Map map, SHARE_MEDIA share_media) {
        super(dialogView);
        this.loginListener = loginListener;
        this.userInfo = userInfo;
        this.extraData = map;
        this.shareMedia = share_media;
    }

    @Override
    public void onData(String data) {
        UserInfoBean userInfoBean = new Gson().fromJson(data, UserInfoBean.class);
        if (userInfoBean != null) {
            MyIntentService.startUpdateDeviceToken(loginListener.activity);
            WellCouponApplication.saveUserInfo(userInfoBean);
            // Started before the tracked activities are finished, so a screen remains once they
            // close.
            loginListener.activity.jumpActivity(MainPageActivity.class, false);
            WellCouponApplication.finishAllActivities();
        } else {
            loginListener.activity.show("服务器发生错误");
        }
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        // The base handler's failure handling runs for every error code, and only "402" adds the
        // registration path below.
        super.onFailure(errorCode, msg);

        if (errorCode.equals("402")) {
            // These values come from the authorization map passed in by
            // LoginAuthListener.onComplete, and keys absent from it leave the field null.
            userInfo.name = (String) extraData.get("name");
            userInfo.gender = (String) extraData.get("gender");
            userInfo.iconurl = (String) extraData.get("iconurl");

            // Stored as the bean's toString output under "ThirdPartLoginUserInfo".
            PrefsUtils.putString("ThirdPartLoginUserInfo", userInfo.toString());

            Bundle bundle = new Bundle();
            // Only QQ and WEIXIN set a flag, so any other platform reaches RegisterActivity with
            // an empty bundle.
            if (shareMedia == SHARE_MEDIA.QQ) {
                bundle.putBoolean("isFromQQThirdPartLogin", true);
            } else if (shareMedia == SHARE_MEDIA.WEIXIN) {
                bundle.putBoolean("isFromWechatThirdPartLogin", true);
            }


            loginListener.activity.jumpActivity(RegisterActivity.class, bundle, false);
        }

    }
}
