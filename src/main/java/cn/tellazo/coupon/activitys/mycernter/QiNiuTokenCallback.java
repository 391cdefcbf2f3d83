/*
 * Fetches the upload token for feedback pictures, stores it on the activity, then starts
 * uploading.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.QiNiuTokenBean;

import com.google.gson.Gson;

class QiNiuTokenCallback extends JsonResponseHandler {

    final FeedBackActivity activity;

    QiNiuTokenCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(String json) {
        super.onData(json);
        LogUtils.e("aaaa", "json == ====");
        activity.qiniuToken = new Gson().fromJson(json, QiNiuTokenBean.class);
        // initUploader must build the uploader from the token before uploadNextPic runs. A null
        // parse shows an error and starts no upload.
        if (activity.qiniuToken != null) {
            activity.initUploader();
            activity.uploadNextPic();
        } else {
            activity.show("获取七牛token失败");
        }
    }
}
