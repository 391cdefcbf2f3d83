/*
 * Handles the outcome of a social-platform authorization. On completion it copies the openid and
 * unionid from the returned map into a ThridPartLoginUserInfoBean and posts the openid to the
 * login URL, with ThirdPartLoginCallback handling the reply. On error or cancel it only shows a
 * message through the activity. ThirdPartLoginCallback reads the activity field back through this
 * listener, and it also gets the raw map to fill in profile fields later.
 */
package cn.tellazo.coupon;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.model.ThridPartLoginUserInfoBean;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

class LoginAuthListener implements UMAuthListener {
    final MainActivity activity;

    LoginAuthListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        ThridPartLoginUserInfoBean userInfo=new ThridPartLoginUserInfoBean();
        userInfo.openid=map.get("openid");
        userInfo.unionid=map.get("unionid");

        LogUtils.e("adfaf", "uid = " + map.get("uid"));
        LogUtils.e("adfaf","openid = " + map.get("openid"));
        LogUtils.e("adfaf","unionid = " + map.get("unionid"));


        HashMap<String, String> requestMap = new HashMap<>();
        // Login type sent to the server: "2" for SHARE_MEDIA.WEIXIN, "3" for any other platform,
        // QQ included.
        requestMap.put("type", share_media == SHARE_MEDIA.WEIXIN ? "2" : "3");
        requestMap.put("openid", userInfo.openid);

        HttpUtils.postDefault(activity, AppConfig.loginIndexUrl, new ThirdPartLoginCallback(this, activity, userInfo, map, share_media), requestMap);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        activity.show("失败：" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        activity.show("取消了");
    }
}
