/*
 * Parses the upload token from the response and stores it on the activity. With a token it shows
 * upload progress and starts the head picture upload; otherwise it shows an error message.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.QiNiuTokenBean;

import com.google.gson.Gson;

class SettingQiniuTokenCallback extends JsonResponseHandler {
    final SettingActivity activity;

    SettingQiniuTokenCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        LogUtils.e("aaaa", "json == ====");
        // The field is assigned even when the parse gives null, so a failed parse also clears any
        // earlier token.
        activity.qiniuToken = new Gson().fromJson(data, QiNiuTokenBean.class);
        if (activity.qiniuToken != null) {
            LogUtils.e("aaa", "qiniu token received");
            activity.showUploadProgress();
            activity.uploadHeadPic();
        } else {
            activity.show("获取七牛token失败");
        }
    }
}
